/*
 * Base view model holding toolbar state as observable fields that layouts bind to. The setters
 * write single fields; setRightText and setRightIcon also make their item visible. The three
 * BindingCommands forward clicks to leftIconOnClick, rightTextOnClick and rightIconOnClick, which
 * subclasses override.
 */
package com.dorbero.warmer.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.warmer.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

/**
 * Shared toolbar state bound from layouts; subclasses override the right click hooks to react.
 */
public class ToolbarViewModel extends BaseViewModel<Repository> {
    /**
     * Back clicks go through leftIconOnClick rather than straight to finish, so a subclass that
     * overrides it changes what back does.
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
     * Default text stays hidden until setRightText or setRightTextVisible changes visibility.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");
    /**
     * Visibility fields hold View constants. The right text and icon start INVISIBLE, which keeps
     * their space in the layout, while the left icon and the toolbar start VISIBLE.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    /**
     * Empty until setRightIcon, which also makes the icon visible.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    /**
     * Holds the back arrow by default; setLeftIcon replaces it with another resource id.
     */
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);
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
     * Points back at this instance so a layout can bind through a toolbarViewModel variable.
     */
    public ToolbarViewModel toolbarViewModel;

    {
        // This is an instance initializer, so the self-reference is set before any subclass
        // constructor body runs.
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int visibleObservable) {
        toolbarVisibleObservable.set(visibleObservable);
    }

    public void setRightText(String text) {
        // Setting text also shows it; call setRightTextVisible afterwards to hide it again.
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int icon) {
        rightIcon.set(icon);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Takes a View visibility constant, such as GONE, to hide the right text after setRightText
     * has shown it.
     */
    public void setRightTextVisible(int rightTextVisible) {
        rightTextVisibleObservable.set(rightTextVisible);
    }

    public void setRightIconVisible(int rightIconVisible) {
        rightIconVisibleObservable.set(rightIconVisible);
    }

    public void setLeftIconVisible(int leftIconVisible) {
        leftIconVisibleObservable.set(leftIconVisible);
    }

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    /**
     * The back action closes the current screen; override to intercept it.
     */
    public void leftIconOnClick() {
        finish();
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void rightIconOnClick() {
    }

    /**
     * Empty by default like rightIconOnClick; a subclass overrides it to handle the right text
     * click.
     */
    protected void rightTextOnClick() {
    }
}
