/*
 * Declares the typed binding for the r_device_setting_activity layout, exposing two image views
 * and a text view and holding a DeviceSettingViewModel. The static inflate and bind factories
 * build or wrap the view tree and return an instance of a concrete subclass, which implements
 * setViewModel.
 */
package com.dorbero.warmer.databinding;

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

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.setting.DeviceSettingViewModel;

public abstract class RDeviceSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView devIv;

  @NonNull
  public final TextView versionTv;

  /**
   * Changed only through the abstract setViewModel; the getter returns it as is and may return
   * null.
   */
  @Bindable
  protected DeviceSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * three views come from the subclass's mapped bindings array.
   */
  protected RDeviceSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ImageView devIv, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.devIv = devIv;
    this.versionTv = versionTv;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DeviceSettingViewModel viewModel);

  @Nullable
  public DeviceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which the deprecated four-argument form takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<RDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.r_device_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and has no
    // container layout parameters.
    return ViewDataBinding.<RDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.r_device_setting_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static RDeviceSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RDeviceSettingActivityBinding)bind(component, view, R.layout.r_device_setting_activity);
  }
}
