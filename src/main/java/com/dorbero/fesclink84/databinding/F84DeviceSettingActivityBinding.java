/*
 * Declares the binding type for the device setting layout, holding four views (three arrow icons
 * and a version label) plus a DeviceSettingViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.f84_device_setting_activity, and bind casts the binding made for
 * an existing view. The overloads that take no component use DataBindingUtil's default component.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.setting.DeviceSettingViewModel;

public abstract class F84DeviceSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final TextView versionTv;

  /**
   * Read by getViewModel, which returns null until this field is assigned.
   */
  @Bindable
  protected DeviceSettingViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the four views are stored as
   * given.
   */
  protected F84DeviceSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivArrow1, ImageView ivArrow2, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable DeviceSettingViewModel viewModel);

  @Nullable
  public DeviceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84DeviceSettingActivityBinding>inflateInternal(inflater, R.layout.f84_device_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84DeviceSettingActivityBinding>inflateInternal(inflater, R.layout.f84_device_setting_activity, null, false, component);
  }

  public static F84DeviceSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84DeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the f84_device_setting_activity layout instead of
    // inflating a new one.
    return (F84DeviceSettingActivityBinding)bind(component, view, R.layout.f84_device_setting_activity);
  }
}
