/*
 * Declares the abstract binding for calibration2_activity: it holds the bindable
 * Calibration2ViewModel reference that the implementation fills through setViewModel, and it
 * supplies static inflate and bind factories. Every factory ends in inflateInternal or bind with
 * R.layout.calibration2_activity, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.dorbero.airplane.model.calibration2.Calibration2ViewModel;

/**
 * Binding of calibration step 2; its views are bound privately in the implementation, which takes
 * the viewModel.
 */
public abstract class Calibration2ActivityBinding extends ViewDataBinding {
  @Bindable
  protected Calibration2ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the implementation passes 3, for hint,
   * next and page.
   */
  protected Calibration2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Calibration2ViewModel viewModel);

  @Nullable
  public Calibration2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Calibration2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Calibration2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Calibration2ActivityBinding>inflateInternal(inflater, R.layout.calibration2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Calibration2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Calibration2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<Calibration2ActivityBinding>inflateInternal(inflater, R.layout.calibration2_activity, null, false, component);
  }

  @NonNull
  public static Calibration2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Calibration2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which generated binding to build; the cast expects view to be the
    // root of a calibration2_activity layout.
    return (Calibration2ActivityBinding)bind(component, view, R.layout.calibration2_activity);
  }
}
