/*
 * Abstract binding for the battery screen layout. It holds the views that layout exposes (two
 * voltage text views, the included toolbar binding and a divider view) and a bindable
 * BatteryViewModel. Its static factories either inflate f84_battery_activity or wrap an existing
 * view. In F84BatteryActivityBindingImpl, setViewModel stores the model in mViewModel and
 * schedules a rebind.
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
import com.dorbero.fesclink84.model.battery.BatteryViewModel;

public abstract class F84BatteryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView channel2Voltage;

  @NonNull
  public final F84LayoutToolbar1Binding toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView totalVoltage;

  @Bindable
  protected BatteryViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 9, one for each
   * observable slot it handles.
   */
  protected F84BatteryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channel2Voltage, F84LayoutToolbar1Binding toolbar, View toolbarLine,
      TextView totalVoltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel2Voltage = channel2Voltage;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.totalVoltage = totalVoltage;
  }

  public abstract void setViewModel(@Nullable BatteryViewModel viewModel);

  @Nullable
  public BatteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84BatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default DataBindingComponent instead of a caller-supplied
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84BatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates f84_battery_activity into a binding for its root; with attachToRoot
    // false the view is not added to root.
    return ViewDataBinding.<F84BatteryActivityBinding>inflateInternal(inflater, R.layout.f84_battery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84BatteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84BatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<F84BatteryActivityBinding>inflateInternal(inflater, R.layout.f84_battery_activity, null, false, component);
  }

  public static F84BatteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84BatteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from f84_battery_activity and casts the result to this type.
    return (F84BatteryActivityBinding)bind(component, view, R.layout.f84_battery_activity);
  }
}
