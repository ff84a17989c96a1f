/*
 * Declares the public type of the battery dialog binding for R.layout.c_barycenter_dialog_battery.
 * It holds a protected, bindable BarycenterViewModel field with a getter and an abstract setter,
 * plus static inflate and bind factories. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and returns the
 * result as this type.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.barycenter.BarycenterViewModel;

/**
 * Binding for R.layout.c_barycenter_dialog_battery. Its only input is the view model; the text views
 * are reached solely through the implementation.
 */
public abstract class BarycenterDialogBatteryBinding extends ViewDataBinding {
  @Bindable
  protected BarycenterViewModel mViewModel;

  protected BarycenterDialogBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches; the battery
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by BarycenterDialogBatteryBindingImpl, which marks every battery row dirty when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable BarycenterViewModel viewModel);

  @Nullable
  public BarycenterViewModel getViewModel() {
    // Null until setViewModel has been called, since nothing else assigns the field.
    return mViewModel;
  }

  /**
   * Default-component variant. With attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static BarycenterDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the process-wide default DataBindingComponent, so
    // callers never pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarycenterDialogBatteryBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_battery, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params declared on the XML root are not applied.
    return ViewDataBinding.<BarycenterDialogBatteryBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_battery, null, false, component);
  }

  /**
   * The view must come from barycenter_dialog_battery for the cast in the overload below to
   * succeed.
   */
  public static BarycenterDialogBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarycenterDialogBatteryBinding)bind(component, view, R.layout.c_barycenter_dialog_battery);
  }
}
