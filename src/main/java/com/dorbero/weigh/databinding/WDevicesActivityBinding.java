/*
 * Declares the binding for the w_devices_activity layout, whose one variable is a
 * DevicesViewModel. WDevicesActivityBindingImpl implements setViewModel by storing the model into
 * mViewModel and scheduling a rebind, while getViewModel only reads that field back. The inflate
 * and bind factories work as in the other bindings: overloads using the default component forward
 * to deprecated ones that inflate or bind by this layout's id.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.devices.DevicesViewModel;

public abstract class WDevicesActivityBinding extends ViewDataBinding {
  @Bindable
  protected DevicesViewModel mViewModel;

  protected WDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in WDevicesActivityBindingImpl also sets dirty bit 0x2 and requests a
   * rebind, so the views change on a later binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WDevicesActivityBinding>inflateInternal(inflater, R.layout.w_devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller receives a detached view and decides where to
    // add it.
    return ViewDataBinding.<WDevicesActivityBinding>inflateInternal(inflater, R.layout.w_devices_activity, null, false, component);
  }

  public static WDevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from w_devices_activity.
    return (WDevicesActivityBinding)bind(component, view, R.layout.w_devices_activity);
  }
}
