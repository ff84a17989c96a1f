/*
 * Holds typed references to the views of the f_esc_setting_activity layout, plus a bindable
 * EscSettingViewModel, on top of ViewDataBinding. The static inflate and bind methods are the
 * entry points: each one resolves a binding component, using DataBindingUtil's default when none
 * is given, and hands the layout id to ViewDataBinding. That returns an instance of a concrete
 * subclass, whose constructor fills every view field once. The view model is supplied afterwards
 * through the abstract setViewModel and read back with getViewModel.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.esc_setting.EscSettingViewModel;

/**
 * Abstract because setViewModel has no body here, so only a subclass can be created, and only
 * through the static factories below.
 */
public abstract class FEscSettingActivityBinding extends ViewDataBinding {
  /**
   * The layout and text fields come in pairs that share a prefix, such as maxBrakeForceRl with
   * maxBrakeForceTv; ivArrow is the only field without a partner. All are final and assigned once
   * in the constructor, so they keep pointing at the views of that one inflated layout.
   */
  @NonNull
  public final RelativeLayout dragBrakeForceRl;

  @NonNull
  public final TextView dragBrakeForceTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout lowVoltageProtectionRl;

  @NonNull
  public final TextView lowVoltageProtectionTv;

  @NonNull
  public final RelativeLayout maxBrakeForceRl;

  @NonNull
  public final TextView maxBrakeForceTv;

  @NonNull
  public final RelativeLayout maxReverseForceRl;

  @NonNull
  public final TextView maxReverseForceTv;

  @NonNull
  public final RelativeLayout motorPoleNumberRl;

  @NonNull
  public final TextView motorPoleNumberTv;

  @NonNull
  public final RelativeLayout operationModeRl;

  @NonNull
  public final TextView operationModeTv;

  @NonNull
  public final RelativeLayout outputVoltageSettingRl;

  @NonNull
  public final TextView outputVoltageSettingTv;

  @NonNull
  public final RelativeLayout temperatureProtectionRl;

  @NonNull
  public final TextView temperatureProtectionTv;

  @NonNull
  public final RelativeLayout throttleCenterRl;

  @NonNull
  public final TextView throttleCenterTv;

  @NonNull
  public final RelativeLayout throttleMidpointForewordRl;

  @NonNull
  public final TextView throttleMidpointForewordTv;

  @NonNull
  public final RelativeLayout throttleMidpointReverseRl;

  @NonNull
  public final TextView throttleMidpointReverseTv;

  /**
   * Nothing in this class writes this field, and getViewModel returns it as is, so it stays null
   * until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected EscSettingViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments are matched to
   * fields by position, so a caller that changes their order assigns views to the wrong fields
   * without any compile error where the types match, for example two TextViews swapped.
   */
  protected FEscSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dragBrakeForceRl, TextView dragBrakeForceTv, ImageView ivArrow,
      RelativeLayout lowVoltageProtectionRl, TextView lowVoltageProtectionTv,
      RelativeLayout maxBrakeForceRl, TextView maxBrakeForceTv, RelativeLayout maxReverseForceRl,
      TextView maxReverseForceTv, RelativeLayout motorPoleNumberRl, TextView motorPoleNumberTv,
      RelativeLayout operationModeRl, TextView operationModeTv, RelativeLayout outputVoltageSettingRl,
      TextView outputVoltageSettingTv, RelativeLayout temperatureProtectionRl,
      TextView temperatureProtectionTv, RelativeLayout throttleCenterRl, TextView throttleCenterTv,
      RelativeLayout throttleMidpointForewordRl, TextView throttleMidpointForewordTv,
      RelativeLayout throttleMidpointReverseRl, TextView throttleMidpointReverseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragBrakeForceRl = dragBrakeForceRl;
    this.dragBrakeForceTv = dragBrakeForceTv;
    this.ivArrow = ivArrow;
    this.lowVoltageProtectionRl = lowVoltageProtectionRl;
    this.lowVoltageProtectionTv = lowVoltageProtectionTv;
    this.maxBrakeForceRl = maxBrakeForceRl;
    this.maxBrakeForceTv = maxBrakeForceTv;
    this.maxReverseForceRl = maxReverseForceRl;
    this.maxReverseForceTv = maxReverseForceTv;
    this.motorPoleNumberRl = motorPoleNumberRl;
    this.motorPoleNumberTv = motorPoleNumberTv;
    this.operationModeRl = operationModeRl;
    this.operationModeTv = operationModeTv;
    this.outputVoltageSettingRl = outputVoltageSettingRl;
    this.outputVoltageSettingTv = outputVoltageSettingTv;
    this.temperatureProtectionRl = temperatureProtectionRl;
    this.temperatureProtectionTv = temperatureProtectionTv;
    this.throttleCenterRl = throttleCenterRl;
    this.throttleCenterTv = throttleCenterTv;
    this.throttleMidpointForewordRl = throttleMidpointForewordRl;
    this.throttleMidpointForewordTv = throttleMidpointForewordTv;
    this.throttleMidpointReverseRl = throttleMidpointReverseRl;
    this.throttleMidpointReverseTv = throttleMidpointReverseTv;
  }

  /**
   * Callers attach or clear the model through this; the parameter is nullable, so passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable EscSettingViewModel viewModel);

  @Nullable
  public EscSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload. root and
   * attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FEscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FEscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The generic type argument lets inflateInternal return this
    // binding type without a cast at the call site.
    return ViewDataBinding.<FEscSettingActivityBinding>inflateInternal(inflater, R.layout.f_esc_setting_activity, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, for example before setContentView; this delegates through the
   * two-argument overload with the default component.
   */
  @NonNull
  public static FEscSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FEscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new hierarchy is returned detached.
    return ViewDataBinding.<FEscSettingActivityBinding>inflateInternal(inflater, R.layout.f_esc_setting_activity, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static FEscSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FEscSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call is given the same layout id, so the view is expected to come from
    // f_esc_setting_activity. The cast narrows its ViewDataBinding result to this type.
    return (FEscSettingActivityBinding)bind(component, view, R.layout.f_esc_setting_activity);
  }
}
