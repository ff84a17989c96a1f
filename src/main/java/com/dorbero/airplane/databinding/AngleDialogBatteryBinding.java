/*
 * Abstract binding for the angle_dialog_battery layout that exposes no views as fields and carries
 * only a bindable AngleViewModel. Its static inflate and bind overloads resolve
 * R.layout.angle_dialog_battery through ViewDataBinding. They use DataBindingUtil's default
 * component when none is given, and return the concrete subclass that implements setViewModel.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.angle.AngleViewModel;

public abstract class AngleDialogBatteryBinding extends ViewDataBinding {
  /**
   * getViewModel returns this unchanged; the concrete setViewModel is what stores a new value.
   */
  @Bindable
  protected AngleViewModel mViewModel;

  /**
   * Only the observable slot count is passed on, since this layout hands no views to the base
   * class.
   */
  protected AngleDialogBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AngleDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AngleDialogBatteryBinding>inflateInternal(inflater, R.layout.angle_dialog_battery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the returned root view itself.
   */
  @NonNull
  public static AngleDialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AngleDialogBatteryBinding>inflateInternal(inflater, R.layout.angle_dialog_battery, null, false, component);
  }

  public static AngleDialogBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and the cast assumes the view tree was inflated from
   * angle_dialog_battery.
   */
  @Deprecated
  public static AngleDialogBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AngleDialogBatteryBinding)bind(component, view, R.layout.angle_dialog_battery);
  }
}
