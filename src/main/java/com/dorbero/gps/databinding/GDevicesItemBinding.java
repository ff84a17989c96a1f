/*
 * Abstract binding for the g_devices_item layout that holds one DevicesItemViewModel. Its static
 * inflate and bind overloads all route to inflateInternal or bind with that layout id, and a
 * subclass supplies setViewModel.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.devices.DevicesItemViewModel;

public abstract class GDevicesItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected GDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected DevicesItemViewModel mViewModel;

  @NonNull
  public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GDevicesItemBinding>inflateInternal(inflater, R.layout.g_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so no parent layout params are applied.
    return ViewDataBinding.<GDevicesItemBinding>inflateInternal(inflater, R.layout.g_devices_item, null, false, component);
  }

  public static GDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GDevicesItemBinding)bind(component, view, R.layout.g_devices_item);
  }
}
