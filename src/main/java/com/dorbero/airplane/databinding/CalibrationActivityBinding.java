/*
 * Declares the abstract binding for calibration_activity, keeping the bindable
 * CalibrationViewModel reference that subclasses set and offering static factories. The inflate
 * overloads go through inflateInternal with R.layout.calibration_activity, bind goes through
 * ViewDataBinding.bind with the same id, and each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.dorbero.airplane.model.calibration.CalibrationViewModel;

/**
 * Binding of calibration step 1; its views are bound privately in the implementation, which takes
 * the viewModel.
 */
public abstract class CalibrationActivityBinding extends ViewDataBinding {
  @Bindable
  protected CalibrationViewModel mViewModel;

  /**
   * The subclass passes the count of observable slots it registers in executeBindings.
   */
  protected CalibrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so the implementation can record the model and schedule a rebind along with
   * storing it.
   */
  public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);

  @Nullable
  public CalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalibrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalibrationActivityBinding>inflateInternal(inflater, R.layout.calibration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CalibrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<CalibrationActivityBinding>inflateInternal(inflater, R.layout.calibration_activity, null, false, component);
  }

  @NonNull
  public static CalibrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by layout id, so view should be the root of a calibration_activity
    // layout for the cast to hold.
    return (CalibrationActivityBinding)bind(component, view, R.layout.calibration_activity);
  }
}
