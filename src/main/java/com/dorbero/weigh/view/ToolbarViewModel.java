/*
 * Holds the observable state of a shared toolbar: title texts, right-side text and icon, left icon
 * and their visibility, along with click commands for the layout to bind. The commands call
 * overridable hooks: the back command and leftIconOnClick finish the screen through the base view
 * model, while the right text and icon hooks do nothing until a subclass overrides them. Showing
 * right-side content is tied to setting it, and the separate visibility setters can hide it again.
 */
package com.dorbero.weigh.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.weigh.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {
    /**
     * Routed through leftIconOnClick, so a subclass override also changes what the back button
     * does.
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });


    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("更多");
    /**
     * Right text and icon start hidden, so the default text appears only after setRightText or
     * setRightTextVisible.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    //右边图标id
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    //左边图标id
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);
    //右边文字的点击事件
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });
    //右边图标的点击事件
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    public void setTitleText(String text) {
        titleText.set(text);
    }
    public void setTitleSecondText(String secondText) {
        titleSecondText.set(secondText);
    }
    public void setToolbarVisibleObservable(int visible) {
        toolbarVisibleObservable.set(visible);
    }
    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int id) {
        rightIcon.set(id);
        rightIconVisibleObservable.set(View.VISIBLE);
    }
    public void setRightTextVisible(int visible) {
        rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.set(visible);
    }

    public void setLeftIconVisible(int visible) {
        leftIconVisibleObservable.set(visible);
    }

    public void setLeftIcon(int id) {
        leftIcon.set(id);
    }

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {

    }

    public void leftIconOnClick() {
        finish();
    }
    /**
     * A public field that refers to this instance, so bindings can reach it under that name.
     */
    public ToolbarViewModel toolbarViewModel = this;
}
