/*
 * Holds observable toolbar state for data binding: title texts, right text and icon, the left
 * icon, visibilities and click commands. The right text and right icon start INVISIBLE, and their
 * setters also make them visible. The back command calls leftIconOnClick, which finishes the
 * screen. The right-side commands call protected empty hooks that a subclass can override.
 * toolbarViewModel exposes the instance itself to bindings.
 */
package com.lorririx.app.view;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.weigh.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {




    //直接绑定一个BindingCommand
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    /**
     * This default label stays hidden until setRightText or setRightTextVisible makes it visible.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");


    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    /**
     * Null until setRightIcon is called, and the icon view stays INVISIBLE until then.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> leftIcon = new ObservableField<>(com.lorririx.library.R.mipmap.nav_icon_back);

    /**
     * Starts true and changes only through setRightSelect.
     */
    public ObservableBoolean isSelect = new ObservableBoolean(true);

    public void setTitleText(String text) {
        titleText.set(text);
    }
    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }
    public void setToolbarVisibleObservable(int toolbarVisible){
        toolbarVisibleObservable.set(toolbarVisible);
    }

    public void setRightText(String text) {
        rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }
    public void setRightSelect(boolean isRightSelect) {
        isSelect.set(isRightSelect);
    }

    public void setRightIcon(int icon) {
        rightIcon.set(icon);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Unlike setRightText and setRightIcon, these setters change only visibility, so they can hide
     * a view again after a text or icon setter has shown it.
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

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }


    public void leftIconOnClick() {
        finish();
    }



    protected void rightIconOnClick() {

    }

    /**
     * The call inside resolves to the protected method of the same name, not to this field,
     * because Java keeps method and field names in separate namespaces.
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    protected void rightTextOnClick() {

    }

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * Lets a layout reach this instance through a toolbarViewModel binding property.
     */
    public ToolbarViewModel toolbarViewModel = this;
}
