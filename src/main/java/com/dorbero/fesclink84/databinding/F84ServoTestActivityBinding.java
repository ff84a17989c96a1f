/*
 * Declares the typed handle for the f84_servo_test_activity layout: the travel and frequency rows
 * as public RelativeLayout fields, a bindable ServoTestViewModel slot, and static factories. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, with the default
 * component supplied when none is given. bind casts the binding found for an existing root. The
 * subclass implements setViewModel and the text and click bindings.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.servo.ServoTestViewModel;

/**
 * Binding for f84_servo_test_activity: the travel and frequency rows the screen anchors its
 * pickers to, and the ServoTestViewModel variable.
 */
public abstract class F84ServoTestActivityBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the mapped views; the subclass also attaches the frequency click command
   * to it.
   */
  @NonNull
  public final RelativeLayout freqRl;

  /**
   * Taken from slot 1 of the mapped views; the subclass also attaches the travel click command to
   * it.
   */
  @NonNull
  public final RelativeLayout travelRl;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged and null
   * before any set.
   */
  @Bindable
  protected ServoTestViewModel mViewModel;

  /**
   * The constructor takes freqRl before travelRl; _localFieldCount reserves the observable slots
   * the subclass uses.
   */
  protected F84ServoTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout freqRl, RelativeLayout travelRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freqRl = freqRl;
    this.travelRl = travelRl;
  }

  public abstract void setViewModel(@Nullable ServoTestViewModel viewModel);

  @Nullable
  public ServoTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84ServoTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ServoTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84ServoTestActivityBinding>inflateInternal(inflater, R.layout.f84_servo_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84ServoTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ServoTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84ServoTestActivityBinding>inflateInternal(inflater, R.layout.f84_servo_test_activity, null, false, component);
  }

  public static F84ServoTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84ServoTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of f84_servo_test_activity.
    return (F84ServoTestActivityBinding)bind(component, view, R.layout.f84_servo_test_activity);
  }
}
