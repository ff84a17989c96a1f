/*
 * Builds its row of boxes and one input field in code. The field accepts digits, holds at most
 * number characters and is drawn invisibly on top of the row, so taps reach the field while the
 * row shows the text. After each change a TextWatcher copies the characters into the boxes, one
 * per box, and calls the listener. getInputContent reads the field, which holds the entered code.
 */
package com.lorririx.library.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.library.R;

/**
 * Code input of four digits (or icv_et_number): one box per digit shows what was typed; the typing goes into one hidden
 * field laid over them. The listener hears when the last digit is typed and when one is
 * deleted.
 */
public class VerificationCodeView extends RelativeLayout {
    private final int number;
    private final TextView[] boxes;
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        // Box count from icv_et_number, 4 by default; it also sets the field's length limit.
        number = a.getInt(R.styleable.VerificationCodeView_icv_et_number, 4);
        int textColor = a.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK);
        float textSize = a.getDimension(R.styleable.VerificationCodeView_icv_et_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        a.recycle();
        boxes = new TextView[number];
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setBackgroundResource(android.R.drawable.edit_text);
            // A zero width with weight 1 splits the row's width equally among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            boxRow.addView(box, lp);
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter drops characters past number, so pasting longer text cuts it to that
        // length.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        // Transparent text and background and a hidden cursor make the field invisible. It is
        // added after the row, so it lies on top and takes the touches.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(editText, editParams);
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared below to tell a deletion from an addition.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < number; i++) {
                    // Each box shows the character at its index or is cleared, so the boxes always
                    // mirror the field; e.g. "12" with four boxes gives 1, 2, empty, empty.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes update even when no listener is set; only the callbacks are skipped.
                if (inputCompleteListener == null) {
                    return;
                }
                // Shorter text means a deletion. Otherwise inputComplete fires only when the
                // length reaches number, e.g. on the fourth digit, and it fires again if
                // full-length text is replaced by other full-length text.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent();
                } else if (s.length() == number) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    /**
     * 已输入的内容
     */
    public String getInputContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
