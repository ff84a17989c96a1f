/*
 * Holds the cancel button and a nullable success flag for the calibration_dialog layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate or bind overload that takes no component passes DataBindingUtil's default component
 * to the overload that does take one. That overload hands the calibration_dialog layout id to
 * ViewDataBinding. The concrete subclass supplies setIsSuccess, which stores the flag and
 * schedules a rebind of the views.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;

public abstract class CalibrationDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; the subclass rewrites its label whenever
   * the flag is rebound.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * Boxed so that null stays possible; getIsSuccess returns it as stored, null included.
   */
  @Bindable
  protected Boolean mIsSuccess;

  protected CalibrationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  /**
   * Implementations must store the value and then schedule a rebind so the views follow it.
   */
  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  @NonNull
  public static CalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalibrationDialogBinding>inflateInternal(inflater, R.layout.calibration_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CalibrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<CalibrationDialogBinding>inflateInternal(inflater, R.layout.calibration_dialog, null, false, component);
  }

  public static CalibrationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalibrationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the calibration_dialog layout id so the binding built for that layout wraps the given
    // view.
    return (CalibrationDialogBinding)bind(component, view, R.layout.calibration_dialog);
  }
}
