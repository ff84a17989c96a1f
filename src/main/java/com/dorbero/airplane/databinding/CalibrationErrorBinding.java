/*
 * Binds the calibration_error layout, exposing only its cancel button and declaring no data
 * variables. Inflate and bind overloads that lack a component argument pass DataBindingUtil's
 * default component to the overloads that accept one. Those overloads hand the calibration_error
 * layout id to ViewDataBinding, which builds the concrete binding for that layout. With no
 * bindable fields, nothing set on this binding changes the layout's views.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;

public abstract class CalibrationErrorBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and non-null per its annotation.
   */
  @NonNull
  public final Button btnCancel;

  protected CalibrationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static CalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalibrationErrorBinding>inflateInternal(inflater, R.layout.calibration_error, root, attachToRoot, component);
  }

  @NonNull
  public static CalibrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to any view group.
    return ViewDataBinding.<CalibrationErrorBinding>inflateInternal(inflater, R.layout.calibration_error, null, false, component);
  }

  public static CalibrationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalibrationErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the calibration_error layout id so the matching binding is built for the given view.
    return (CalibrationErrorBinding)bind(component, view, R.layout.calibration_error);
  }
}
