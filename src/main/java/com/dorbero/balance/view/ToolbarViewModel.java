/*
 * Holds observable toolbar state for data binding: title texts, left and right icons, and right
 * text, each with a visibility flag. Setters write these fields, and setRightText and setRightIcon
 * also make their element visible. Taps arrive as BindingCommands that call overridable methods,
 * so subclasses change behaviour by overriding leftIconOnClick, rightIconOnClick or
 * rightTextOnClick.
 */
package com.dorbero.balance.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorbero.balance.data.Repository;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.command.BindingAction;
import com.lorririx.library.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel<Repository> {

	/**
	 * Back taps go through leftIconOnClick, so an override there also changes what this command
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

    /**
     * The default label is kept but stays hidden until setRightText runs or its visibility is set.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");

    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);

    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);

    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);

	public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);

    //标题栏右边icon，默认不显示
    public ObservableField<Integer> rightIcon = new ObservableField<>();

	/**
	 * The left icon shows the library back arrow by default.
	 */
	public ObservableField<Integer> leftIcon = new ObservableField<>(R.mipmap.nav_icon_back);

	public void setTitleText(String text){
		titleText.set(text);
	}

    public void setTitleSecondText(String titleText) {
        titleSecondText.set(titleText);
    }

	public void setToolbarVisibleObservable(int toolbarVisibleObservableVisible){
		toolbarVisibleObservable.set(toolbarVisibleObservableVisible);
	}

	public void setRightText(String text){
	    rightText.set(text);
        rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int res){
	    rightIcon.set(res);
	    rightIconVisibleObservable.set(View.VISIBLE);
    }

	public void setRightTextVisible(int visible){
	    rightTextVisibleObservable.set(visible);
    }

    public void setRightIconVisible(int visible){
        rightIconVisibleObservable.set(visible);
    }

    public void setLeftIconVisible(int visible){
        leftIconVisibleObservable.set(visible);
    }

	public void setLeftIcon(int img){
		leftIcon.set(img);
	}

	public void leftIconOnClick(){
		// The default back behaviour is the inherited finish().
		finish();
	}

	/**
     * 点击导航右侧事件
     */
    protected void rightIconOnClick(){}

    /**
     * Both right-side hooks do nothing unless overridden; the commands below call them.
     */
    protected void rightTextOnClick(){}

	public ToolbarViewModel toolbarViewModel=this;

    /**
     * The field and the method share a name; inside call(), the name with parentheses resolves to
     * the method.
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

}
