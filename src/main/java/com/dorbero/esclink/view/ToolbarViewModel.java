/*
 * Holds the observable toolbar state that a data-binding layout reads: title texts, the right text
 * and icon, the left icon, and visibility flags. It also exposes click commands for the layout to
 * bind. Each command calls an overridable method. The left icon calls the base class finish(), the
 * left text does nothing, and the right-side hooks are empty for subclasses to fill. setRightText
 * and setRightIcon also make their view visible. The separate visibility setters can hide or show
 * any part independently.
 */
package com.dorbero.esclink.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.esclink.data.Repository;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {
    // 左侧返回图标点击
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftIconOnClick();
        }
    });
    // 左侧文字点击
    public final BindingCommand backOnTvClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTvOnClick();
        }
    });
    /**
     * Starts as an empty string rather than null, so bound text views show nothing until a title
     * is set.
     */
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleSecondText = new ObservableField<>("");
    /**
     * Default label stays hidden while rightTextVisibleObservable is INVISIBLE, until setRightText
     * or setRightTextVisible changes it.
     */
    public ObservableField<String> rightText =new ObservableField<>("更多");
    /**
     * INVISIBLE rather than GONE, so the hidden right-side views still reserve their layout space.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt leftTvVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    /**
     * Holds no value until setRightIcon stores a resource id.
     */
    public ObservableField<Integer> rightIcon =new ObservableField<>();
    /**
     * Holds no value at construction. It backs the second right icon, whose clicks go to
     * rightIconOnClick1.
     */
    public ObservableField<Integer> rightIcon1 =new ObservableField<>();
    /**
     * Defaults to the library's back-arrow mipmap, so the left icon appears without any setup.
     */
    public ObservableField<Integer> leftIcon = new ObservableField<Integer>(com.lorririx.library.R.mipmap.nav_icon_back);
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

    /**
     * Public reference to this same instance, so it can be reached through a field named
     * toolbarViewModel.
     */
    public ToolbarViewModel toolbarViewModel = ToolbarViewModel.this;


    public ToolbarViewModel() {
        super();
    }

    public void setTitleText(String str) {
        titleText.set(str);
    }

    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int v) {
        toolbarVisibleObservable.set(v);
    }

    /**
     * Setting text also makes it visible. A caller wanting hidden text must call
     * setRightTextVisible afterwards.
     */
    public void setRightText(String str) {
        rightText.set(str);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Stores the resource id and makes the icon visible in one step, mirroring setRightText.
     */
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

    public void setLeftTvVisible(int visible) {
        leftTvVisibleObservable.set(visible);
    }

    public void setLeftIcon(int img) {
        leftIcon.set(img);
    }

    public void leftIconOnClick() {
        // Calls finish() from BaseViewModel. Override to intercept the back tap.
        finish();
    }

    /**
     * Empty by default, so tapping the left text does nothing unless a subclass overrides this.
     */
    public void leftTvOnClick(){

    }

    /**
     * 子类若需要右侧事件重写此方法
     */
    protected void rightIconOnClick() {
    }

    /**
     * 子类若需要右侧事件重写此方法
     */
    protected void rightIconOnClick1() {

    }

    /**
     * 子类若需要右侧事件重写此方法
     */
    protected void rightTextOnClick() {

    }

}
