/*
 * Abstract data-binding class for the w_calibration2_activity layout that holds a
 * Calibration2ViewModel and exposes no view fields. Instances come from the static inflate methods
 * or from bind on an existing view. Each passes the layout's resource id to the ViewDataBinding
 * factory, and the default component is used when none is given.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.calibration2.Calibration2ViewModel;

public abstract class WCalibration2ActivityBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected Calibration2ViewModel mViewModel;

  /**
   * Only the root view and the observable-field count reach the base class, because this layout
   * binds no views to fields.
   */
  protected WCalibration2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Calibration2ViewModel viewModel);

  @Nullable
  public Calibration2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WCalibration2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WCalibration2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.w_calibration2_activity and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<WCalibration2ActivityBinding>inflateInternal(inflater, R.layout.w_calibration2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WCalibration2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WCalibration2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WCalibration2ActivityBinding>inflateInternal(inflater, R.layout.w_calibration2_activity, null, false, component);
  }

  public static WCalibration2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WCalibration2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from w_calibration2_activity.
    return (WCalibration2ActivityBinding)bind(component, view, R.layout.w_calibration2_activity);
  }
}
