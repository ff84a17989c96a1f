/*
 * Holds the data-binding state of a toolbar: observable title texts, icons and visibility flags
 * that a layout can bind to, plus BindingCommands for the back button, left text, right text and
 * the two right icons. Each command forwards to a method that a subclass can override. The back
 * command calls finish(), which comes from BaseViewModel. The right text and right icon start
 * invisible until their setters are called.
 */
package com.dorbero.fesclink84.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.fesclink84.data.Repository;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {



    //封装一个返回按钮的监听
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    /**
     * Forwards left-text clicks to leftTvOnClick, which does nothing here unless a subclass
     * overrides it.
     */
    public final BindingCommand backOnTvClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTvOnClick();
        }
    });

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("更多");

    /**
     * The right text and right icon stay hidden until setRightText or setRightIcon makes them
     * visible.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt leftTvVisibleObservable = new ObservableInt(View.VISIBLE);

    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    /**
     * Null until a resource id is set.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> rightIcon1 = new ObservableField<>();
    public ObservableField<Integer> leftIcon = new ObservableField<>(R.mipmap.nav_icon_back);

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int toolbarVisibleObservable) {
        this.toolbarVisibleObservable.set(toolbarVisibleObservable);
    }

    public void setRightText(String rightText) {
        this.rightText.set(rightText);
        // Setting the text also shows it; to hide it again, call setRightTextVisible.
        this.rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon.set(rightIcon);
        // Setting the icon also shows it.
        this.rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setRightTextVisible(int visible) {
        this.rightTextVisibleObservable.set(visible);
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

    /**
     * Exposes the instance itself as a public field.
     */
    public ToolbarViewModel toolbarViewModel = this;

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    public void leftIconOnClick() {
        // finish() is inherited from BaseViewModel; this method is public, so a subclass can
        // override it to change the back action.
        finish();
    }

    public void leftTvOnClick() {
        //左边文字

    }

    //右边图标
    protected void rightIconOnClick() {
    }
    //右边图标
    protected void rightIconOnClick1() {
    }

    //右边文字
    protected void rightTextOnClick() {
    }

    /**
     * The field and the method share a name; Java keeps them apart, so call() reaches the
     * overridable method, not the field.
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

    public BindingCommand rightIconOnClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick1();
        }
    });

}
