/*
 * Abstract binding for the layout R.layout.f81_esc_setting_activity. It exposes a
 * BottomNavigationView and a long set of RelativeLayout rows as public final fields, alongside a
 * bindable EscSettingViewModel. The protected constructor receives every view and only stores it,
 * so after construction the fields never change. The static inflate and bind overloads use the
 * default DataBindingComponent when none is given and build the binding through ViewDataBinding
 * with this layout id.
 */
package com.dorbero.fesclink81.databinding;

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
import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.esc_setting.EscSettingViewModel;

public abstract class F81EscSettingActivityBinding extends ViewDataBinding {
  /**
   * The RelativeLayout fields from here on run in alphabetical order of their names, and each one
   * is set exactly once by the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final RelativeLayout becVoltageRl;

  @NonNull
  public final RelativeLayout boostAngleDecSpeedRl;

  @NonNull
  public final RelativeLayout boostAngleIncSpeedRl;

  @NonNull
  public final RelativeLayout boostEndRpmRl;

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
  public final RelativeLayout dragFrequencyRl;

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
  public final RelativeLayout softStrokeRl;

  @NonNull
  public final RelativeLayout softValueRl;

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
   * topTab is the only field here that is not a RelativeLayout. It sits between throttleResponseRl
   * and torqueSizeRl only because the fields follow alphabetical order, and the constructor
   * parameters keep that same order.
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
   * The parameters arrive in the same alphabetical order as the fields. Nearly all share the
   * RelativeLayout type, so swapping two arguments still compiles but stores one row's view in
   * another row's field; callers must keep this order exactly.
   */
  protected F81EscSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout becVoltageRl, RelativeLayout boostAngleDecSpeedRl,
      RelativeLayout boostAngleIncSpeedRl, RelativeLayout boostEndRpmRl,
      RelativeLayout boostInitialAngleRl, RelativeLayout boostRpmThresholdRl,
      RelativeLayout boostThrottleThresholdRl, RelativeLayout boostTimingRl,
      RelativeLayout boostTriggerTypeRl, RelativeLayout brakeAccelRl,
      RelativeLayout brakeFrequencyRl, RelativeLayout brakeResponseRl, RelativeLayout deadbandRl,
      RelativeLayout dragFrequencyRl, RelativeLayout forwardDragBrakeRl,
      RelativeLayout forwardDragResponseRl, RelativeLayout initialBrakeForceRl,
      RelativeLayout initialThrottleRl, RelativeLayout linearRateRl,
      RelativeLayout lowVoltageProtectionRl, RelativeLayout maxBrakeForceRl,
      RelativeLayout maxForwardPowerRl, RelativeLayout maxReversePowerRl,
      RelativeLayout motorDirectionRl, RelativeLayout motorPolePairsRl,
      RelativeLayout powerLimitPercentRl, RelativeLayout powerLimitRangeRl,
      RelativeLayout raceModeRl, RelativeLayout reverseDelayStepsRl,
      RelativeLayout reverseDragBrakeRl, RelativeLayout reverseDragResponseRl,
      RelativeLayout reverseModeRl, RelativeLayout runModeRl, RelativeLayout softStrokeRl,
      RelativeLayout softValueRl, RelativeLayout temperatureProtectionRl,
      RelativeLayout throttleCompressionRl, RelativeLayout throttleDecayRl,
      RelativeLayout throttleFrequencyRl, RelativeLayout throttleResponseRl,
      BottomNavigationView topTab, RelativeLayout torqueSizeRl, RelativeLayout turboAngleDecSpeedRl,
      RelativeLayout turboAngleIncSpeedRl, RelativeLayout turboDelayRl,
      RelativeLayout turboTimingRl) {
    // _localFieldCount tells the base class how many observable listener slots the concrete
    // binding will use.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as given; no view is inspected or re-tagged here.
    this.becVoltageRl = becVoltageRl;
    this.boostAngleDecSpeedRl = boostAngleDecSpeedRl;
    this.boostAngleIncSpeedRl = boostAngleIncSpeedRl;
    this.boostEndRpmRl = boostEndRpmRl;
    this.boostInitialAngleRl = boostInitialAngleRl;
    this.boostRpmThresholdRl = boostRpmThresholdRl;
    this.boostThrottleThresholdRl = boostThrottleThresholdRl;
    this.boostTimingRl = boostTimingRl;
    this.boostTriggerTypeRl = boostTriggerTypeRl;
    this.brakeAccelRl = brakeAccelRl;
    this.brakeFrequencyRl = brakeFrequencyRl;
    this.brakeResponseRl = brakeResponseRl;
    this.deadbandRl = deadbandRl;
    this.dragFrequencyRl = dragFrequencyRl;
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
    this.powerLimitPercentRl = powerLimitPercentRl;
    this.powerLimitRangeRl = powerLimitRangeRl;
    this.raceModeRl = raceModeRl;
    this.reverseDelayStepsRl = reverseDelayStepsRl;
    this.reverseDragBrakeRl = reverseDragBrakeRl;
    this.reverseDragResponseRl = reverseDragResponseRl;
    this.reverseModeRl = reverseModeRl;
    this.runModeRl = runModeRl;
    this.softStrokeRl = softStrokeRl;
    this.softValueRl = softValueRl;
    this.temperatureProtectionRl = temperatureProtectionRl;
    this.throttleCompressionRl = throttleCompressionRl;
    this.throttleDecayRl = throttleDecayRl;
    this.throttleFrequencyRl = throttleFrequencyRl;
    this.throttleResponseRl = throttleResponseRl;
    // The navigation view is stored in its alphabetical place among the rows, matching its
    // parameter position.
    this.topTab = topTab;
    this.torqueSizeRl = torqueSizeRl;
    this.turboAngleDecSpeedRl = turboAngleDecSpeedRl;
    this.turboAngleIncSpeedRl = turboAngleIncSpeedRl;
    this.turboDelayRl = turboDelayRl;
    this.turboTimingRl = turboTimingRl;
  }

  /**
   * Abstract, so the concrete binding decides how to record the new value and request a rebind.
   */
  public abstract void setViewModel(@Nullable EscSettingViewModel viewModel);

  @Nullable
  public EscSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F81EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f81_esc_setting_activity and returns the binding for it;
    // with attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<F81EscSettingActivityBinding>inflateInternal(inflater, R.layout.f81_esc_setting_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static F81EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F81EscSettingActivityBinding>inflateInternal(inflater, R.layout.f81_esc_setting_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static F81EscSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F81EscSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f81_esc_setting_activity, since the binding is
    // looked up by that layout id.
    return (F81EscSettingActivityBinding)bind(component, view, R.layout.f81_esc_setting_activity);
  }
}
