/*
 * Binds the barycenter_dialog_setting layout and keeps a RadioGroup with two RadioButtons and
 * three EditTexts as public fields. It declares four bindable variables: an AirModel, an Integer
 * length unit and two BindingCommand objects, each with an abstract setter and a plain getter. A
 * subclass implements the setters. Instances come from the inflate or bind factories, which all
 * resolve to R.layout.barycenter_dialog_setting.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.bean.AirModel;
import com.lorririx.library.command.BindingCommand;

public abstract class BarycenterDialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final RadioGroup radio;

  /**
   * This variable is named ariModel in setAriModel and getAriModel, and it is null until set.
   */
  @Bindable
  protected AirModel mAriModel;

  /**
   * A boxed Integer, so getLengthUnit returns null until setLengthUnit is called.
   */
  @Bindable
  protected Integer mLengthUnit;

  /**
   * Two command objects handed in from outside; this class only stores them through the subclass
   * setters and returns them from the getters.
   */
  @Bindable
  protected BindingCommand mCheckCommand;

  @Bindable
  protected BindingCommand mFocusCommand;

  /**
   * Stores the six views located in the inflated tree; _localFieldCount is the number of
   * observable slots given to ViewDataBinding.
   */
  protected BarycenterDialogSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btn1, RadioButton btn2, EditText et1, EditText et2,
      EditText et3, RadioGroup radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.radio = radio;
  }

  public abstract void setAriModel(@Nullable AirModel ariModel);

  @Nullable
  public AirModel getAriModel() {
    return mAriModel;
  }

  public abstract void setLengthUnit(@Nullable Integer lengthUnit);

  @Nullable
  public Integer getLengthUnit() {
    return mLengthUnit;
  }

  public abstract void setCheckCommand(@Nullable BindingCommand checkCommand);

  @Nullable
  public BindingCommand getCheckCommand() {
    return mCheckCommand;
  }

  public abstract void setFocusCommand(@Nullable BindingCommand focusCommand);

  @Nullable
  public BindingCommand getFocusCommand() {
    return mFocusCommand;
  }

  /**
   * Default-component shortcut; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarycenterDialogSettingBinding>inflateInternal(inflater, R.layout.barycenter_dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, passing an explicit component.
   */
  @NonNull
  @Deprecated
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarycenterDialogSettingBinding>inflateInternal(inflater, R.layout.barycenter_dialog_setting, null, false, component);
  }

  public static BarycenterDialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding finds or creates for this layout id to this type.
   */
  @Deprecated
  public static BarycenterDialogSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BarycenterDialogSettingBinding)bind(component, view, R.layout.barycenter_dialog_setting);
  }
}
