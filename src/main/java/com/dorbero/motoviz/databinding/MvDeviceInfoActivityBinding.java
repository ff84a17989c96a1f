/*
 * Abstract data binding for the mv_device_info_activity layout: it exposes the a1 TextView and
 * holds the DeviceInfoViewModel that a concrete subclass pushes into the views. Every static
 * inflate and bind factory ends in a ViewDataBinding call keyed to
 * R.layout.mv_device_info_activity. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.setting.DeviceInfoViewModel;

public abstract class MvDeviceInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView a1;

  @Bindable
  protected DeviceInfoViewModel mViewModel;

  protected MvDeviceInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a1 = a1;
  }

  /**
   * Implementations store the model, mark bindings dirty and request a rebind, so views update on
   * the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

  @Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view gets layout params from root
    // but is not added to it.
    return ViewDataBinding.<MvDeviceInfoActivityBinding>inflateInternal(inflater, R.layout.mv_device_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so no parent layout params are applied to the inflated view.
    return ViewDataBinding.<MvDeviceInfoActivityBinding>inflateInternal(inflater, R.layout.mv_device_info_activity, null, false, component);
  }

  public static MvDeviceInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvDeviceInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only meaningful for a view that is the root of an inflated
    // mv_device_info_activity layout.
    return (MvDeviceInfoActivityBinding)bind(component, view, R.layout.mv_device_info_activity);
  }
}
