/*
 * Keeps a toolbar's state in observable fields that a bound layout reads: a title and a second
 * title, a right-hand label, up to two right icons, a left icon, and visibility flags. The whole
 * toolbar and its left items start VISIBLE, while the right label and icon start INVISIBLE. Each
 * click command wraps an overridable method, so a subclass changes click behaviour by overriding
 * that hook instead of replacing the command. Setters write the observables, which notify bound
 * views of the change, and the back icon's hook calls the inherited finish().
 */
package com.dorbero.fesclink81.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.fesclink81.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * Forwards to leftIconOnClick, so a subclass that overrides that method changes what the back
     * icon does without touching the command.
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    /**
     * Forwards to leftTvOnClick, which is empty here, so the back text reacts to clicks only when
     * a subclass overrides that method.
     */
    public final BindingCommand backOnTvClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTvOnClick();
        }
    });

    //设置标题文字
    public ObservableField<String> titleText = new ObservableField<>("");

    //设置第二标题
    public ObservableField<String> titleSecondText = new ObservableField<>("");

    //右边的tv的文字
    public ObservableField<String> rightText = new ObservableField<>("更多");

    //右边的标签的显示隐藏
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);

    //右边的图标的显示隐藏
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);

    //左边返回按钮的显示隐藏
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    //左边返回文字的显示隐藏
    public ObservableInt leftTvVisibleObservable = new ObservableInt(View.VISIBLE);

    //toolbar的显示隐藏
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    //右边图标的显示
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    //右边图标的显示
    public ObservableField<Integer> rightIcon1 = new ObservableField<>();

    //左边图标的显示
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    /**
     * The right-side commands use the same forwarding pattern, each calling a protected hook that
     * does nothing unless a subclass overrides it.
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
     * Drives a second right-hand icon, whose image is held in rightIcon1 and whose click goes to
     * its own hook, rightIconOnClick1.
     */
    public BindingCommand rightIconOnClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick1();
        }
    });

    /**
     * Refers to this same object, so code that reads a toolbarViewModel property from this
     * instance gets the instance itself.
     */
    public ToolbarViewModel toolbarViewModel = this;

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE; the value is stored without any check.
     */
    public void setToolbarVisibleObservable(int visible) {
        toolbarVisibleObservable.set(visible);
    }

    /**
     * Setting the text also shows the label, because rightTextVisibleObservable starts INVISIBLE;
     * call setRightTextVisible afterwards if the label must stay hidden.
     */
    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    /**
     * The int is boxed into rightIcon, and the icon is made VISIBLE for the same reason as in
     * setRightText.
     */
    public void setRightIcon(int icon) {
        rightIcon.set(icon);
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

    public void setLeftTvVisible(int visible) {
        leftTvVisibleObservable.set(visible);
    }

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    // 关闭页面
    public void leftIconOnClick() {
        finish();
    }

    // 左边返回文字的点击
    public void leftTvOnClick() {

    }

    //右边图标的点击
    protected void rightIconOnClick() {

    }

    //右边图标的点击
    protected void rightIconOnClick1() {

    }

    //右边文字的点击
    protected void rightTextOnClick() {

    }

}
