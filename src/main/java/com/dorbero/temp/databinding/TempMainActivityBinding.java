/*
 * Declares the view fields and view-model slot for the temp_main_activity layout, leaving
 * setViewModel to a subclass. Every inflate and bind factory resolves to that layout id and uses
 * the default binding component unless one is passed. The constructor only stores the views it is
 * handed; toolbar is the binding of an included layout rather than a view.
 */
package com.dorbero.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.R;
import com.dorbero.temp.model.temp_main.TempMainViewModel;
import com.lorririx.library.view.PowerConsumptionRankingsBatteryView;

public abstract class TempMainActivityBinding extends ViewDataBinding {
  public final PowerConsumptionRankingsBatteryView battery;

  public final RelativeLayout batteryLl;

  public final ImageView bluetoothIv;

  public final RadioButton celsiusRb;

  public final ImageView deviceSwitchIv;

  public final TextView deviceSwitchTv;

  public final TextView electricityNumTv;

  public final RadioButton fahrenheitRb;

  public final LinearLayout mainDeviceSwitchRl;

  public final ProgressBar progressBar;

  public final ImageView redPointNewMsgIv;

  public final TextView samplingRateEd;

  public final TextView testingTimeEd;

  public final TLayoutToolbarBinding toolbar;

  public final RelativeLayout topNavigation;

  @Bindable
  protected TempMainViewModel mViewModel;

  protected TempMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerConsumptionRankingsBatteryView battery, RelativeLayout batteryLl, ImageView bluetoothIv,
      RadioButton celsiusRb, ImageView deviceSwitchIv, TextView deviceSwitchTv,
      TextView electricityNumTv, RadioButton fahrenheitRb, LinearLayout mainDeviceSwitchRl,
      ProgressBar progressBar, ImageView redPointNewMsgIv, TextView samplingRateEd,
      TextView testingTimeEd, TLayoutToolbarBinding toolbar, RelativeLayout topNavigation) {
    // _localFieldCount sizes the slots a subclass uses to register observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.batteryLl = batteryLl;
    this.bluetoothIv = bluetoothIv;
    this.celsiusRb = celsiusRb;
    this.deviceSwitchIv = deviceSwitchIv;
    this.deviceSwitchTv = deviceSwitchTv;
    this.electricityNumTv = electricityNumTv;
    this.fahrenheitRb = fahrenheitRb;
    this.mainDeviceSwitchRl = mainDeviceSwitchRl;
    this.progressBar = progressBar;
    this.redPointNewMsgIv = redPointNewMsgIv;
    this.samplingRateEd = samplingRateEd;
    this.testingTimeEd = testingTimeEd;
    this.toolbar = toolbar;
    this.topNavigation = topNavigation;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(TempMainViewModel viewModel);

  public TempMainViewModel getViewModel() {
    return mViewModel;
  }

  public static TempMainActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempMainActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates temp_main_activity into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<TempMainActivityBinding>inflateInternal(inflater, R.layout.temp_main_activity, root, attachToRoot, component);
  }

  public static TempMainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempMainActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attaching, the returned binding's root is a detached view that the
    // caller must add.
    return ViewDataBinding.<TempMainActivityBinding>inflateInternal(inflater, R.layout.temp_main_activity, null, false, component);
  }

  public static TempMainActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempMainActivityBinding bind(View view, Object component) {
    // Looks up a binding for an already inflated view as a temp_main_activity layout and casts the
    // result to this type.
    return (TempMainActivityBinding)bind(component, view, R.layout.temp_main_activity);
  }
}
