/*
 * Exposes one field for each setting row and the top tab view of the ESC settings screen, plus the
 * bound settings view model. The static inflate and bind factories all funnel into the data
 * binding library with the f84_esc_setting_activity layout, so the layout resource and this type
 * must stay in step. A concrete subclass supplies the views through the constructor and implements
 * setViewModel. Screens read the row fields to attach listeners or change visibility.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.esc_setting.EscSettingViewModel;

/**
 * Abstract so that the concrete binding, which owns dirty tracking and executeBindings, can extend
 * it. Callers should depend on this type and obtain instances only through inflate or bind.
 */
public abstract class F84EscSettingActivityBinding extends ViewDataBinding {
  /**
   * Each RelativeLayout field below is one row of the settings layout. The field is final and is
   * assigned once in the constructor, so a row added to the layout needs a matching field,
   * constructor parameter and assignment.
   */
  @NonNull
  public final RelativeLayout becVoltageRl;

  @NonNull
  public final RelativeLayout boostAngleDecSpeedRl;

  @NonNull
  public final RelativeLayout boostAngleIncSpeedRl;

  @NonNull
  public final RelativeLayout boostInitialAngleRl;

  @NonNull
  public final RelativeLayout boostRpmThresholdRl;

  @NonNull
  public final RelativeLayout boostThrottleThresholdRl;

  @NonNull
  public final RelativeLayout boostTimingRl;

  @NonNull
  public final RelativeLayout boostTriggerTypeRl;

  @NonNull
  public final RelativeLayout brakeAccelRl;

  @NonNull
  public final RelativeLayout brakeFrequencyRl;

  @NonNull
  public final RelativeLayout brakeResponseRl;

  @NonNull
  public final RelativeLayout deadbandRl;

  @NonNull
  public final RelativeLayout forwardDragBrakeRl;

  @NonNull
  public final RelativeLayout forwardDragResponseRl;

  @NonNull
  public final RelativeLayout initialBrakeForceRl;

  @NonNull
  public final RelativeLayout initialThrottleRl;

  @NonNull
  public final RelativeLayout linearRateRl;

  @NonNull
  public final RelativeLayout lowVoltageProtectionRl;

  @NonNull
  public final RelativeLayout maxBrakeForceRl;

  @NonNull
  public final RelativeLayout maxForwardPowerRl;

  @NonNull
  public final RelativeLayout maxReversePowerRl;

  @NonNull
  public final RelativeLayout motorDirectionRl;

  @NonNull
  public final RelativeLayout motorPolePairsRl;

  @NonNull
  public final RelativeLayout motorTempProtectionRl;

  @NonNull
  public final RelativeLayout powerLimitPercentRl;

  @NonNull
  public final RelativeLayout powerLimitRangeRl;

  @NonNull
  public final RelativeLayout raceModeRl;

  @NonNull
  public final RelativeLayout reverseDelayStepsRl;

  @NonNull
  public final RelativeLayout reverseDragBrakeRl;

  @NonNull
  public final RelativeLayout reverseDragResponseRl;

  @NonNull
  public final RelativeLayout reverseModeRl;

  @NonNull
  public final RelativeLayout runModeRl;

  @NonNull
  public final RelativeLayout temperatureProtectionRl;

  @NonNull
  public final RelativeLayout throttleCompressionRl;

  @NonNull
  public final RelativeLayout throttleDecayRl;

  @NonNull
  public final RelativeLayout throttleFrequencyRl;

  @NonNull
  public final RelativeLayout throttleResponseRl;

  /**
   * The tab bar is the only field in this class that is not a RelativeLayout row. Code that
   * handles tab selection reads it from here.
   */
  @NonNull
  public final BottomNavigationView topTab;

  @NonNull
  public final RelativeLayout torqueSizeRl;

  @NonNull
  public final RelativeLayout turboAngleDecSpeedRl;

  @NonNull
  public final RelativeLayout turboAngleIncSpeedRl;

  @NonNull
  public final RelativeLayout turboDelayRl;

  @NonNull
  public final RelativeLayout turboTimingRl;

  @Bindable
  protected EscSettingViewModel mViewModel;

  /**
   * Parameters are matched by position, not by name, and they follow the alphabetical field order.
   * A subclass passing views in a different order would silently attach the wrong row to a field.
   * The count is forwarded to ViewDataBinding to size its observable registrations.
   */
  protected F84EscSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout becVoltageRl, RelativeLayout boostAngleDecSpeedRl,
      RelativeLayout boostAngleIncSpeedRl, RelativeLayout boostInitialAngleRl,
      RelativeLayout boostRpmThresholdRl, RelativeLayout boostThrottleThresholdRl,
      RelativeLayout boostTimingRl, RelativeLayout boostTriggerTypeRl, RelativeLayout brakeAccelRl,
      RelativeLayout brakeFrequencyRl, RelativeLayout brakeResponseRl, RelativeLayout deadbandRl,
      RelativeLayout forwardDragBrakeRl, RelativeLayout forwardDragResponseRl,
      RelativeLayout initialBrakeForceRl, RelativeLayout initialThrottleRl,
      RelativeLayout linearRateRl, RelativeLayout lowVoltageProtectionRl,
      RelativeLayout maxBrakeForceRl, RelativeLayout maxForwardPowerRl,
      RelativeLayout maxReversePowerRl, RelativeLayout motorDirectionRl,
      RelativeLayout motorPolePairsRl, RelativeLayout motorTempProtectionRl,
      RelativeLayout powerLimitPercentRl, RelativeLayout powerLimitRangeRl, RelativeLayout raceModeRl,
      RelativeLayout reverseDelayStepsRl, RelativeLayout reverseDragBrakeRl,
      RelativeLayout reverseDragResponseRl, RelativeLayout reverseModeRl, RelativeLayout runModeRl,
      RelativeLayout temperatureProtectionRl, RelativeLayout throttleCompressionRl,
      RelativeLayout throttleDecayRl, RelativeLayout throttleFrequencyRl,
      RelativeLayout throttleResponseRl, BottomNavigationView topTab, RelativeLayout torqueSizeRl,
      RelativeLayout turboAngleDecSpeedRl, RelativeLayout turboAngleIncSpeedRl,
      RelativeLayout turboDelayRl, RelativeLayout turboTimingRl) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check despite @NonNull. The guarantee
    // therefore rests on the caller finding every view in the inflated tree.
    this.becVoltageRl = becVoltageRl;
    this.boostAngleDecSpeedRl = boostAngleDecSpeedRl;
    this.boostAngleIncSpeedRl = boostAngleIncSpeedRl;
    this.boostInitialAngleRl = boostInitialAngleRl;
    this.boostRpmThresholdRl = boostRpmThresholdRl;
    this.boostThrottleThresholdRl = boostThrottleThresholdRl;
    this.boostTimingRl = boostTimingRl;
    this.boostTriggerTypeRl = boostTriggerTypeRl;
    this.brakeAccelRl = brakeAccelRl;
    this.brakeFrequencyRl = brakeFrequencyRl;
    this.brakeResponseRl = brakeResponseRl;
    this.deadbandRl = deadbandRl;
    this.forwardDragBrakeRl = forwardDragBrakeRl;
    this.forwardDragResponseRl = forwardDragResponseRl;
    this.initialBrakeForceRl = initialBrakeForceRl;
    this.initialThrottleRl = initialThrottleRl;
    this.linearRateRl = linearRateRl;
    this.lowVoltageProtectionRl = lowVoltageProtectionRl;
    this.maxBrakeForceRl = maxBrakeForceRl;
    this.maxForwardPowerRl = maxForwardPowerRl;
    this.maxReversePowerRl = maxReversePowerRl;
    this.motorDirectionRl = motorDirectionRl;
    this.motorPolePairsRl = motorPolePairsRl;
    this.motorTempProtectionRl = motorTempProtectionRl;
    this.powerLimitPercentRl = powerLimitPercentRl;
    this.powerLimitRangeRl = powerLimitRangeRl;
    this.raceModeRl = raceModeRl;
    this.reverseDelayStepsRl = reverseDelayStepsRl;
    this.reverseDragBrakeRl = reverseDragBrakeRl;
    this.reverseDragResponseRl = reverseDragResponseRl;
    this.reverseModeRl = reverseModeRl;
    this.runModeRl = runModeRl;
    this.temperatureProtectionRl = temperatureProtectionRl;
    this.throttleCompressionRl = throttleCompressionRl;
    this.throttleDecayRl = throttleDecayRl;
    this.throttleFrequencyRl = throttleFrequencyRl;
    this.throttleResponseRl = throttleResponseRl;
    this.topTab = topTab;
    this.torqueSizeRl = torqueSizeRl;
    this.turboAngleDecSpeedRl = turboAngleDecSpeedRl;
    this.turboAngleIncSpeedRl = turboAngleIncSpeedRl;
    this.turboDelayRl = turboDelayRl;
    this.turboTimingRl = turboTimingRl;
  }

  /**
   * Left abstract because only the concrete subclass knows which dirty flag to raise and when to
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable EscSettingViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null if none has been set yet.
   */
  @Nullable
  public EscSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload. When
   * attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static F84EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the explicit component and the fixed layout id. inflateInternal both inflates the layout
   * and creates the binding, so the result is never a bare view.
   */
  @NonNull
  @Deprecated
  public static F84EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84EscSettingActivityBinding>inflateInternal(inflater, R.layout.f84_esc_setting_activity, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so layout_* attributes on the layout's root are not resolved against a
   * container. Suited to setContentView, where the window supplies the parent.
   */
  @NonNull
  public static F84EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. It passes null and false for root
   * and attachToRoot.
   */
  @NonNull
  @Deprecated
  public static F84EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84EscSettingActivityBinding>inflateInternal(inflater, R.layout.f84_esc_setting_activity, null, false, component);
  }

  /**
   * For a view tree that is already inflated, for example by setContentView. The view must be the
   * root of f84_esc_setting_activity, because binding is resolved by that layout id.
   */
  public static F84EscSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type. The cast holds only when view came from this layout.
   */
  @Deprecated
  public static F84EscSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (F84EscSettingActivityBinding)bind(component, view, R.layout.f84_esc_setting_activity);
  }
}
