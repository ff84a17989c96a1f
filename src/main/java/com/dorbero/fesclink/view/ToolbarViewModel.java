/*
 * Holds the observable state and click commands for a data-bound toolbar: title texts, right text
 * and icons, left icon and text, and visibility flags for each part and for the whole bar. Each
 * BindingCommand forwards to an overridable method, so subclasses change click behaviour by
 * overriding leftIconOnClick, leftTvOnClick or the right-side hooks. All of these are empty except
 * leftIconOnClick, which calls the base class's finish(). The right text and icon start invisible
 * while the left parts and the bar start visible.
 */
package com.dorbero.fesclink.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.fesclink.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * Routed through leftIconOnClick, so overriding that method also changes this command.
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });
    /**
     * Does nothing unless a subclass overrides leftTvOnClick.
     */
    public final BindingCommand backOnTvClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTvOnClick();
        }
    });

    //标题内容
    public ObservableField<String> titleText = new ObservableField<>("");
    //标题2内容
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    //右侧内容
    public ObservableField<String> rightText = new ObservableField<>("更多");
    //右侧内容是否显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    //右侧图标是否显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);

    //左侧图标是否显示
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);

    //左侧文字是否显示
    public ObservableInt leftTvVisibleObservable = new ObservableInt(View.VISIBLE);


    //标题栏是否显示
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    //右侧按钮图标资源
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    //右侧按钮图标资源
    public ObservableField<Integer> rightIcon1 = new ObservableField<>();

    //左侧按钮图标资源
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setTitleSecondText(String titleText) {
        this.titleSecondText.set(titleText);
    }

    public void setToolbarVisibleObservable(int visibility) {
        this.toolbarVisibleObservable.set(visibility);
    }


    /**
     * Setting text also forces it visible, so call setRightTextVisible afterwards to hide it
     * again.
     */
    public void setRightText(String rightText) {
        this.rightText.set(rightText);
        this.rightTextVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Like setRightText, this also shows the icon, with the resource id boxed into the observable.
     */
    public void setRightIcon(int rightIcon) {
        this.rightIcon.set(rightIcon);
        this.rightIconVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, where INVISIBLE still keeps the space in the layout.
     */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void setLeftIconVisible(int visibility) {
        leftIconVisibleObservable.set(visibility);
    }
    public void setLeftTvVisible(int visibility) {
        leftTvVisibleObservable.set(visibility);
    }

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    /**
     * 左侧图标的点击事件
     */
    public void leftIconOnClick() {
        // Default back behaviour, which subclasses may override to intercept it.
        finish();
    }

    /**
     * 左侧文字的点击事件
     */
    public void leftTvOnClick() {
    }
    /**
     * 右侧图标的点击事件
     */
    protected void rightIconOnClick() {
    }

    protected void rightIconOnClick1() {

    }

    protected void rightTextOnClick() {
    }

    /**
     * The field shares its name with the hook method, and the call with parentheses inside call()
     * selects the method, not this field.
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
    /**
     * Forwards to rightIconOnClick1, the hook for the second right icon held in rightIcon1.
     */
    public BindingCommand rightIconOnClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick1();
        }
    });

    /**
     * A self-reference, so code holding this model can also reach the toolbar state through a
     * toolbarViewModel property.
     */
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel() {
        toolbarViewModel = this;
    }
}
