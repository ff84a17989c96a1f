/*
 * Abstract base for the ESC device setting screen binding. It keeps the EscDeviceSettingViewModel
 * field and provides inflate and bind factories that all target f84_esc_device_setting_activity,
 * with the non-deprecated ones filling in the default binding component.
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
import com.dorbero.fesclink84.model.setting.EscDeviceSettingViewModel;

/**
 * Binding for f84_esc_device_setting_activity and its EscDeviceSettingViewModel variable.
 */
public abstract class F84EscDeviceSettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected EscDeviceSettingViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable registry; the setting screen subclass passes 6, one for
   * each observable it registers.
   */
  protected F84EscDeviceSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EscDeviceSettingViewModel viewModel);

  @Nullable
  public EscDeviceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84EscDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot false the returned root still has
    // to be added to a container by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84EscDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84EscDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.f84_esc_device_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84EscDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84EscDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84EscDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.f84_esc_device_setting_activity, null, false, component);
  }

  public static F84EscDeviceSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84EscDeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from f84_esc_device_setting_activity.
    return (F84EscDeviceSettingActivityBinding)bind(component, view, R.layout.f84_esc_device_setting_activity);
  }
}
