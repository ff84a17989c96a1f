/*
 * Binding adapters that turn EditText events into BindingCommand calls. Focus changes pass a
 * Boolean, and the two text adapters pass the whole current text as a String, one while the text
 * changes and one after the change. Each text adapter adds a new watcher every time it is applied,
 * while the focus adapter replaces any earlier focus listener.
 */
package com.lorririx.library.binding.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.lorririx.library.command.BindingCommand;

/**
 * EditText 操作
 */
public class ViewAdapter {
    /**
     * 焦点变化时把是否有焦点交给命令
     */
    @BindingAdapter(value = {"onFocusChangeCommand"}, requireAll = false)
    public static void setFocusListener(EditText editText, final BindingCommand<Boolean> onFocusChangeCommand) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The command can be null when the bound expression evaluates to null, so the
                // listener stays installed but does nothing.
                if (onFocusChangeCommand != null) {
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    /**
     * 文字变化时（输入中）把新文字交给命令
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (textChanged != null) {
                    // Runs for every change while typing, so typing "ab" passes "a" and then "ab".
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 文字改完后（afterTextChanged）把新文字交给命令
     */
    @BindingAdapter(value = {"textChanged1"}, requireAll = false)
    public static void addTextChangedListener1(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChanged != null) {
                    // Runs once each edit has been applied, including edits made by a programmatic
                    // setText, so the string is the final text for that edit.
                    textChanged.execute(s.toString());
                }
            }
        });
    }
}
