/*
 * Holds typed references to each view with an id in the oem_gps_main_activity layout, plus a slot
 * for an OemGpsMainViewModel, so an activity can reach those views and feed them data without
 * findViewById lookups. A caller gets an instance from one of the static inflate methods, which
 * build the view tree from the layout, or from bind, which wraps a tree already inflated from it.
 * Either way each view is handed to the constructor once and kept in a final field. The view model
 * is then supplied through setViewModel, and getViewModel reads back whatever was last stored.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.gps_main.OemGpsMainViewModel;
import com.lorririx.library.view.OemPowerConsumptionRankingsBatteryView;

/**
 * The class is abstract because setViewModel has no body here, so every instance is a subclass
 * that decides how the model reaches the views; the annotation silences unchecked warnings inside
 * the class body.
 */
@SuppressWarnings("unchecked")
public abstract class OemGpsMainActivityBinding extends ViewDataBinding {
  /**
   * Battery widget from a shared view library; like every view field here it is final and set once
   * in the constructor, so it cannot be swapped for another view later.
   */
  @NonNull
  public final OemPowerConsumptionRankingsBatteryView battery;

  @NonNull
  public final LinearLayout beelineLl;

  @NonNull
  public final TextView beelineModeIngTv;

  @NonNull
  public final ImageView beelineModeIv;

  /**
   * Most views come in pairs, one name plain and one ending in 2, such as bluetoothIv and
   * bluetoothIv2; they are separate widgets, so code that updates one of a pair must update the
   * other itself if both are meant to show the same state.
   */
  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final ImageView bluetoothIv2;

  @NonNull
  public final ImageView bluetoothPointIv;

  @NonNull
  public final ImageView bluetoothPointIv2;

  @NonNull
  public final LinearLayout buttonRl;

  @NonNull
  public final LinearLayout buttonRl2;

  @NonNull
  public final ImageView deviceSwitchIv;

  @NonNull
  public final ImageView deviceSwitchIv2;

  @NonNull
  public final TextView deviceSwitchTv;

  @NonNull
  public final TextView deviceSwitchTv2;

  @NonNull
  public final ImageView dhopIv;

  @NonNull
  public final ImageView dhopIv2;

  @NonNull
  public final ImageView dhopPointIv;

  @NonNull
  public final ImageView dhopPointIv2;

  @NonNull
  public final TextView dhopTv;

  @NonNull
  public final TextView dhopTv2;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView distanceTv2;

  /**
   * Only the suffixed variant of this image exists; there is no electricityIv field to keep in
   * step with it.
   */
  @NonNull
  public final ImageView electricityIv2;

  @NonNull
  public final TextView electricityNumTv;

  @NonNull
  public final TextView electricityNumTv2;

  /**
   * The mode views (beeline, fly, track) appear once each, with no 2 counterparts, unlike most of
   * the status views.
   */
  @NonNull
  public final TextView flyModeIngTv;

  @NonNull
  public final ImageView flyModeIv;

  @NonNull
  public final LinearLayout hdopLl;

  @NonNull
  public final LinearLayout hdopLl2;

  @NonNull
  public final LinearLayout layOld;

  @NonNull
  public final RelativeLayout mainDeviceSwitchRl;

  @NonNull
  public final RelativeLayout mainDeviceSwitchRl2;

  @NonNull
  public final RelativeLayout readDataRl;

  @NonNull
  public final RelativeLayout readDataRl2;

  @NonNull
  public final ImageView readResultIv2;

  @NonNull
  public final TextView readResultTv;

  @NonNull
  public final TextView readResultTv2;

  @NonNull
  public final ImageView redPointNewMsgIv;

  @NonNull
  public final ImageView redPointNewMsgIv2;

  @NonNull
  public final LinearLayout speedMode;

  @NonNull
  public final LinearLayout startBtnLl;

  @NonNull
  public final LinearLayout startBtnLl2;

  @NonNull
  public final TextView startBtnTv;

  @NonNull
  public final TextView startBtnTv2;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final LinearLayout statusLl2;

  @NonNull
  public final TextView testDhop;

  @NonNull
  public final TextView testDhop2;

  @NonNull
  public final TextView testMaxSpeed;

  @NonNull
  public final TextView testMaxSpeed2;

  @NonNull
  public final LinearLayout testMaxSpeedRl;

  @NonNull
  public final LinearLayout testMaxSpeedRl2;

  @NonNull
  public final TextView testSlope;

  @NonNull
  public final TextView testSlope2;

  @NonNull
  public final LinearLayout testSlopeRl;

  @NonNull
  public final LinearLayout testSlopeRl2;

  @NonNull
  public final TextView testSpeed;

  @NonNull
  public final TextView testSpeed2;

  @NonNull
  public final LinearLayout testSpeedRl;

  @NonNull
  public final LinearLayout testSpeedRl2;

  @NonNull
  public final TextView testTime;

  @NonNull
  public final TextView testTime2;

  @NonNull
  public final LinearLayout testTimeRl;

  @NonNull
  public final LinearLayout testTimeRl2;

  @NonNull
  public final TextView trackModeIngTv;

  @NonNull
  public final ImageView trackModeIv;

  @NonNull
  public final TextView velocityTv;

  @NonNull
  public final TextView velocityTv2;

  @Bindable
  protected OemGpsMainViewModel mViewModel;

  /**
   * Receives the root view and each child view already located in the inflated tree, in the same
   * order as the field list; two views of the same type passed in swapped positions would still
   * compile and silently mislabel each other.
   */
  protected OemGpsMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OemPowerConsumptionRankingsBatteryView battery, LinearLayout beelineLl,
      TextView beelineModeIngTv, ImageView beelineModeIv, ImageView bluetoothIv,
      ImageView bluetoothIv2, ImageView bluetoothPointIv, ImageView bluetoothPointIv2,
      LinearLayout buttonRl, LinearLayout buttonRl2, ImageView deviceSwitchIv,
      ImageView deviceSwitchIv2, TextView deviceSwitchTv, TextView deviceSwitchTv2,
      ImageView dhopIv, ImageView dhopIv2, ImageView dhopPointIv, ImageView dhopPointIv2,
      TextView dhopTv, TextView dhopTv2, TextView distanceTv, TextView distanceTv2,
      ImageView electricityIv2, TextView electricityNumTv, TextView electricityNumTv2,
      TextView flyModeIngTv, ImageView flyModeIv, LinearLayout hdopLl, LinearLayout hdopLl2,
      LinearLayout layOld, RelativeLayout mainDeviceSwitchRl, RelativeLayout mainDeviceSwitchRl2,
      RelativeLayout readDataRl, RelativeLayout readDataRl2, ImageView readResultIv2,
      TextView readResultTv, TextView readResultTv2, ImageView redPointNewMsgIv,
      ImageView redPointNewMsgIv2, LinearLayout speedMode, LinearLayout startBtnLl,
      LinearLayout startBtnLl2, TextView startBtnTv, TextView startBtnTv2, LinearLayout statusLl,
      LinearLayout statusLl2, TextView testDhop, TextView testDhop2, TextView testMaxSpeed,
      TextView testMaxSpeed2, LinearLayout testMaxSpeedRl, LinearLayout testMaxSpeedRl2,
      TextView testSlope, TextView testSlope2, LinearLayout testSlopeRl, LinearLayout testSlopeRl2,
      TextView testSpeed, TextView testSpeed2, LinearLayout testSpeedRl, LinearLayout testSpeedRl2,
      TextView testTime, TextView testTime2, LinearLayout testTimeRl, LinearLayout testTimeRl2,
      TextView trackModeIngTv, ImageView trackModeIv, TextView velocityTv, TextView velocityTv2) {
    // The base class keeps the binding component and root, and uses _localFieldCount to size its
    // tracking of observable values the layout reads; Java requires this call before the field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.beelineLl = beelineLl;
    this.beelineModeIngTv = beelineModeIngTv;
    this.beelineModeIv = beelineModeIv;
    this.bluetoothIv = bluetoothIv;
    this.bluetoothIv2 = bluetoothIv2;
    this.bluetoothPointIv = bluetoothPointIv;
    this.bluetoothPointIv2 = bluetoothPointIv2;
    this.buttonRl = buttonRl;
    this.buttonRl2 = buttonRl2;
    this.deviceSwitchIv = deviceSwitchIv;
    this.deviceSwitchIv2 = deviceSwitchIv2;
    this.deviceSwitchTv = deviceSwitchTv;
    this.deviceSwitchTv2 = deviceSwitchTv2;
    this.dhopIv = dhopIv;
    this.dhopIv2 = dhopIv2;
    this.dhopPointIv = dhopPointIv;
    this.dhopPointIv2 = dhopPointIv2;
    this.dhopTv = dhopTv;
    this.dhopTv2 = dhopTv2;
    this.distanceTv = distanceTv;
    this.distanceTv2 = distanceTv2;
    this.electricityIv2 = electricityIv2;
    this.electricityNumTv = electricityNumTv;
    this.electricityNumTv2 = electricityNumTv2;
    this.flyModeIngTv = flyModeIngTv;
    this.flyModeIv = flyModeIv;
    this.hdopLl = hdopLl;
    this.hdopLl2 = hdopLl2;
    this.layOld = layOld;
    this.mainDeviceSwitchRl = mainDeviceSwitchRl;
    this.mainDeviceSwitchRl2 = mainDeviceSwitchRl2;
    this.readDataRl = readDataRl;
    this.readDataRl2 = readDataRl2;
    this.readResultIv2 = readResultIv2;
    this.readResultTv = readResultTv;
    this.readResultTv2 = readResultTv2;
    this.redPointNewMsgIv = redPointNewMsgIv;
    this.redPointNewMsgIv2 = redPointNewMsgIv2;
    this.speedMode = speedMode;
    this.startBtnLl = startBtnLl;
    this.startBtnLl2 = startBtnLl2;
    this.startBtnTv = startBtnTv;
    this.startBtnTv2 = startBtnTv2;
    this.statusLl = statusLl;
    this.statusLl2 = statusLl2;
    this.testDhop = testDhop;
    this.testDhop2 = testDhop2;
    this.testMaxSpeed = testMaxSpeed;
    this.testMaxSpeed2 = testMaxSpeed2;
    this.testMaxSpeedRl = testMaxSpeedRl;
    this.testMaxSpeedRl2 = testMaxSpeedRl2;
    this.testSlope = testSlope;
    this.testSlope2 = testSlope2;
    this.testSlopeRl = testSlopeRl;
    this.testSlopeRl2 = testSlopeRl2;
    this.testSpeed = testSpeed;
    this.testSpeed2 = testSpeed2;
    this.testSpeedRl = testSpeedRl;
    this.testSpeedRl2 = testSpeedRl2;
    this.testTime = testTime;
    this.testTime2 = testTime2;
    this.testTimeRl = testTimeRl;
    this.testTimeRl2 = testTimeRl2;
    this.trackModeIngTv = trackModeIngTv;
    this.trackModeIv = trackModeIv;
    this.velocityTv = velocityTv;
    this.velocityTv2 = velocityTv2;
  }

  public abstract void setViewModel(@Nullable OemGpsMainViewModel viewModel);

  @Nullable
  public OemGpsMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static OemGpsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered app-wide with DataBindingUtil,
    // possibly null, and this overload forwards it unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OemGpsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // R.layout.oem_gps_main_activity without a cast.
    return ViewDataBinding.<OemGpsMainActivityBinding>inflateInternal(inflater, R.layout.oem_gps_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OemGpsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params until it is
    // placed in a container, for example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OemGpsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument version with a null parent and attachToRoot false; every
    // parentless inflate ends here.
    return ViewDataBinding.<OemGpsMainActivityBinding>inflateInternal(inflater, R.layout.oem_gps_main_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component instead of
   * building a new tree.
   */
  public static OemGpsMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OemGpsMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from oem_gps_main_activity; the cast
    // narrows the library's general binding result to this class.
    return (OemGpsMainActivityBinding)bind(component, view, R.layout.oem_gps_main_activity);
  }
}
