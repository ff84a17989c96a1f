/*
 * Binds the w_calibration_error layout and exposes its cancel Button as a typed field. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which does the work through ViewDataBinding.inflateInternal or bind with this
 * layout's id.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;

public abstract class WCalibrationErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  protected WCalibrationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Held as a final reference, so callers can attach click handling through btnCancel for the
    // whole life of the binding without a lookup by id.
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static WCalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WCalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WCalibrationErrorBinding>inflateInternal(inflater, R.layout.w_calibration_error, root, attachToRoot, component);
  }

  @NonNull
  public static WCalibrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WCalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view with no parent, leaving the
    // caller to add it to a hierarchy.
    return ViewDataBinding.<WCalibrationErrorBinding>inflateInternal(inflater, R.layout.w_calibration_error, null, false, component);
  }

  public static WCalibrationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WCalibrationErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's root came from w_calibration_error.
    return (WCalibrationErrorBinding)bind(component, view, R.layout.w_calibration_error);
  }
}
