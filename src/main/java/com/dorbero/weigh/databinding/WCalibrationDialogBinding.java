/*
 * Abstract binding for the calibration result dialog layout. It exposes the cancel Button directly
 * and carries a nullable Boolean isSuccess for the layout to read. The inflate overloads differ
 * only in whether a parent and attach flag are given and in which binding component is used. The
 * short forms fill in the default component and defer to the Object-typed versions, which hand the
 * layout id to ViewDataBinding.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;

public abstract class WCalibrationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @Bindable
  protected Boolean mIsSuccess;

  protected WCalibrationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  @NonNull
  public static WCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_calibration_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WCalibrationDialogBinding>inflateInternal(inflater, R.layout.w_calibration_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog content gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_calibration_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WCalibrationDialogBinding>inflateInternal(inflater, R.layout.w_calibration_dialog, null, false, component);
  }

  public static WCalibrationDialogBinding bind(@NonNull View view) {
    // The view should be the root of an inflated w_calibration_dialog layout, because bind matches
    // it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WCalibrationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the dialog layout id selects this binding class.
    return (WCalibrationDialogBinding)bind(component, view, R.layout.w_calibration_dialog);
  }
}
