/*
 * Declares the typed handle for the f84_servo_auto_activity layout: one public view field set once
 * by the constructor, a bindable view-model slot, and static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id. The bind overloads cast whatever
 * ViewDataBinding.bind returns for an already inflated view. The concrete subclass supplies
 * setViewModel and the work of pushing model values into views.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.servo.ServoAutoViewModel;
import com.dorbero.fesclink84.view.PpmBarView;

/**
 * Binding for f84_servo_auto_activity: the pulse bar and the ServoAutoViewModel variable.
 */
public abstract class F84ServoAutoActivityBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor; no binding expression writes to it, so the caller drives
   * the bar directly.
   */
  @NonNull
  public final PpmBarView ppmBar;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel; null until
   * a model is set.
   */
  @Bindable
  protected ServoAutoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in; ppmBar
   * is taken from the mapped view array.
   */
  protected F84ServoAutoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, PpmBarView ppmBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ppmBar = ppmBar;
  }

  public abstract void setViewModel(@Nullable ServoAutoViewModel viewModel);

  @Nullable
  public ServoAutoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84ServoAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then follows the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ServoAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84ServoAutoActivityBinding>inflateInternal(inflater, R.layout.f84_servo_auto_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84ServoAutoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ServoAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84ServoAutoActivityBinding>inflateInternal(inflater, R.layout.f84_servo_auto_activity, null, false, component);
  }

  public static F84ServoAutoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84ServoAutoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (F84ServoAutoActivityBinding)bind(component, view, R.layout.f84_servo_auto_activity);
  }
}
