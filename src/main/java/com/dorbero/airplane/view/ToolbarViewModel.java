/*
 * Holds toolbar state for data-bound layouts: observable title, menu text, icons and visibility
 * values that the layout reads, plus click commands that it invokes. setRightText and setRightIcon
 * store their value and also make that item visible. Each click command forwards to an overridable
 * method, so subclasses change behaviour by overriding leftIconOnClick, rightTextOnClick or
 * rightIconOnClick rather than the command fields. By default the back icon is visible with the
 * library's back image, while the right text and icon start invisible.
 */
package com.dorbero.airplane.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.airplane.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

/**
 * ToolBar ViewModel
 */

public class ToolbarViewModel
        extends BaseViewModel<Repository> {

    //标题
    public ObservableField<String> titleText = new ObservableField<>("");
    /**
     * Second title line, empty by default.
     */
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    //Menu文字
    public ObservableField<String> rightText = new ObservableField<>("更多");
    //菜单文字是否显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    //菜单图标是否显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    //返回按钮显示
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    //标题栏显示
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    //菜单图标
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    //返回图标
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);


    /**
     * Self-reference exposed as a field so layouts can bind the toolbar through a toolbarViewModel
     * variable.
     */
    public ToolbarViewModel toolbarViewModel = this;


    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setToolbarVisibleObservable(int visible) {
        this.toolbarVisibleObservable.set(visible);
    }

    public void setRightText(String rightText) {
        this.rightText.set(rightText);
        // Setting menu text also makes it visible, so callers need not call setRightTextVisible
        // separately.
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon.set(rightIcon);
        // Setting the icon also makes it visible; pass View.INVISIBLE or View.GONE to
        // setRightIconVisible afterwards to hide it again.
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Use this after setRightText to hide the text again, since that setter always shows it.
     */
    public void setRightTextVisible(int visible) {
        rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.set(visible);
    }

    public void setLeftIconVisible(int visible) {
        leftIconVisibleObservable.set(visible);
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon.set(leftIcon);
    }



    public ToolbarViewModel() {
        super();
    }

    /**
     * Final, unlike the right-hand commands, so the back binding cannot be replaced; override
     * leftIconOnClick instead to change back behaviour.
     */
    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {//点击左边icon
            // The method is resolved at click time, so a subclass override of leftIconOnClick runs
            // even though the command is built in this class's initializer.
            leftIconOnClick();
        }
    });
    /**
     * By default closes the screen via finish(); subclasses override to intercept back.
     */
    public void leftIconOnClick() {
        finish();
    }

    public BindingCommand rightTextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {//点击右边Menu
            // Forwards to the overridable hook; the field itself is not final and can be
            // reassigned.
            rightTextOnClick();
        }
    });
    /**
     * No-op hook; subclasses override to react to the right text menu.
     */
    protected void rightTextOnClick() {

    }

    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {//点击Menu按钮
            rightIconOnClick();
        }
    });
    /**
     * No-op hook; subclasses override to react to the right icon.
     */
    protected void rightIconOnClick() { }
}
