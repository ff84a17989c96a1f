/*
 * Declares the view fields and the view model variable for the device settings layout, and offers
 * static inflate and bind helpers. The generated subclass fills the fields from the layout and
 * implements setViewModel.
 */
package com.dorbero.fesclink81.databinding;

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

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.setting.DeviceSettingViewModel;

/**
 * Binding for the device settings screen, exposing the device image, two arrows and the version
 * text plus one settings view model.
 */
public abstract class F81DeviceSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final TextView versionTv;

  @Bindable
  protected DeviceSettingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers listeners in. The four
   * views are already found by the subclass before this call.
   */
  protected F81DeviceSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView devIv, ImageView ivArrow, ImageView ivArrow1,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devIv = devIv;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.versionTv = versionTv;
  }

  /**
   * Assigning the model triggers a rebind of the settings screen views.
   */
  public abstract void setViewModel(@Nullable DeviceSettingViewModel viewModel);

  /**
   * Returns whatever was last set, including null.
   */
  @Nullable
  public DeviceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F81DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device settings layout; with attachToRoot true the view is added to root.
    return ViewDataBinding.<F81DeviceSettingActivityBinding>inflateInternal(inflater, R.layout.f81_device_setting_activity, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload, using the default binding component.
   */
  @NonNull
  public static F81DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<F81DeviceSettingActivityBinding>inflateInternal(inflater, R.layout.f81_device_setting_activity, null, false, component);
  }

  /**
   * view must be the root of an inflated device settings layout. The call passes on the default
   * binding component.
   */
  public static F81DeviceSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F81DeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the device settings layout, or the cast fails.
    return (F81DeviceSettingActivityBinding)bind(component, view, R.layout.f81_device_setting_activity);
  }
}
