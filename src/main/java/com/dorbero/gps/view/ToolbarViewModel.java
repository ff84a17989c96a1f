/*
 * Maps data-binding variable names and layout tags to the objects that bind views for this
 * module's screens. Through shared static observables, the toolbar state (title, subtitle, right
 * text, right and left icons, and each part's visibility) is exposed together with three click
 * commands. The setters write into those observables, and a layout bound to them redraws. The back
 * command routes to leftIconOnClick, which finishes the screen. The two right-side commands route
 * to empty protected hooks that a subclass overrides to react to taps.
 */
package com.dorbero.gps.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.gps.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    /**
     * Goes through leftIconOnClick rather than calling finish directly, so a subclass that
     * overrides leftIconOnClick also changes what the back command does.
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    /**
     * The default text is set but not shown, because rightTextVisibleObservable starts as
     * INVISIBLE and only setRightText switches it to VISIBLE.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleSecondText(String string) {
        titleSecondText.set(string);
    }

    public void setToolbarVisibleObservable(int visibility) {
        toolbarVisibleObservable.set(visibility);
    }

    /**
     * Holds null until setRightIcon stores a resource id; the icon also stays INVISIBLE until that
     * call.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    /**
     * Storing the text also makes it visible; to keep new text hidden, call setRightTextVisible
     * with INVISIBLE after this.
     */
    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int res) {
        rightIcon.set(res);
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

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    /**
     * 左边控件被点击
     */
    public void leftIconOnClick() {
        // finish is inherited from the base view model and is the only action taken here.
        finish();
    }

    /**
     * 右边文字被点击
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // Calls the protected hook, which does nothing unless a subclass overrides it.
           rightTextOnClick();
        }
    });

    /**
     * 右边文字被点击
     */
    protected void rightTextOnClick() {

    }

    /**
     * 右边图标被点击
     */
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * Empty by default; a subclass overrides it to handle taps on the right icon.
     */
    protected void rightIconOnClick() {

    }

    /**
     * Refers to this same instance, so code that reads a field named toolbarViewModel from this
     * object gets the view model itself.
     */
    public ToolbarViewModel toolbarViewModel = this;
}
