/*
 * Declares the typed handle for the f84_servo_manual_activity layout: the bar and the two step
 * buttons as public fields set once by the constructor, a bindable view-model slot, and static
 * factories. The non-deprecated inflate overloads add the default binding component and fall
 * through to the deprecated ones, which call ViewDataBinding.inflateInternal with this layout's
 * id. bind casts the binding found for an already inflated root. The subclass implements
 * setViewModel and the expression updates.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.servo.ServoManualViewModel;
import com.dorbero.fesclink84.view.PpmBarView;

/**
 * Binding for f84_servo_manual_activity: the pulse bar, the -/+ buttons and the
 * ServoManualViewModel variable.
 */
public abstract class F84ServoManualActivityBinding extends ViewDataBinding {
  /**
   * No binding expression touches either button; the fields give the caller direct access for its
   * own listeners.
   */
  @NonNull
  public final TextView btnDec;

  @NonNull
  public final TextView btnInc;

  /**
   * Set once from the mapped views; its position is not bound to the model, so the caller updates
   * it.
   */
  @NonNull
  public final PpmBarView ppmBar;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it as is, or null before the first
   * set.
   */
  @Bindable
  protected ServoManualViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the slot array; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected F84ServoManualActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDec, TextView btnInc, PpmBarView ppmBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.ppmBar = ppmBar;
  }

  public abstract void setViewModel(@Nullable ServoManualViewModel viewModel);

  @Nullable
  public ServoManualViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84ServoManualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ServoManualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass this layout's id, so the result is only valid for
    // f84_servo_manual_activity.
    return ViewDataBinding.<F84ServoManualActivityBinding>inflateInternal(inflater, R.layout.f84_servo_manual_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84ServoManualActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ServoManualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84ServoManualActivityBinding>inflateInternal(inflater, R.layout.f84_servo_manual_activity, null, false, component);
  }

  public static F84ServoManualActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84ServoManualActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of f84_servo_manual_activity.
    return (F84ServoManualActivityBinding)bind(component, view, R.layout.f84_servo_manual_activity);
  }
}
