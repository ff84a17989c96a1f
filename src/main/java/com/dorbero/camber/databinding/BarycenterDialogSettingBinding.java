/*
 * Exposes the views and variables of the c_barycenter_dialog_setting layout: two radio buttons
 * inside a radio group and three text fields. Four layout variables (a model, a length unit and
 * two commands) are held in protected fields; the abstract setters are implemented by
 * BarycenterDialogSettingBindingImpl, which decides which of them trigger a view refresh.
 * Instances come from inflate or bind, and callers then set the variables. The getters only return
 * what was last set.
 */
package com.dorbero.camber.databinding;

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

import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;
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
   * Backing field for the model variable. The subclass setter writes it before marking the binding
   * dirty, so getAriModel returns the new value even before the views are refreshed.
   */
  @Bindable
  protected AirModel mAriModel;

  /**
   * Boxed so it can be null. The implementation unboxes null to 0, which shows the mm unit text.
   */
  @Bindable
  protected Integer mLengthUnit;

  /**
   * These two command fields are written by their setters in the implementation. Those setters set
   * no dirty bit, so changing a command alone never refreshes a view.
   */
  @Bindable
  protected BindingCommand mCheckCommand;

  @Bindable
  protected BindingCommand mFocusCommand;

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

  /**
   * In the implementation this also registers the model for change callbacks, so a later
   * notifyChange on the model refreshes the dialog.
   */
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

  @NonNull
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.c_barycenter_dialog_setting; the casts in the implementation
    // depend on its view order.
    return ViewDataBinding.<BarycenterDialogSettingBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarycenterDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built without a parent and left unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<BarycenterDialogSettingBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_setting, null, false, component);
  }

  public static BarycenterDialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from c_barycenter_dialog_setting.
    return (BarycenterDialogSettingBinding)bind(component, view, R.layout.c_barycenter_dialog_setting);
  }
}
