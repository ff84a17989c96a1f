/*
 * Abstract binding for the f_devices_item row layout that holds a DevicesItemViewModel and offers
 * static inflate and bind factories. Every inflate overload ends in inflateInternal with the
 * f_devices_item layout, and bind goes through the base bind with the same layout. In both cases
 * the object returned is the concrete subclass chosen for that layout. Callers then hand it a view
 * model with setViewModel, and the subclass applies it on its next binding pass.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.devices.DevicesItemViewModel;

/**
 * Base type for the device list row binding; the Impl subclass does the actual view updates.
 */
public abstract class FDevicesItemBinding extends ViewDataBinding {
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register; the row passes 0.
   */
  protected FDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel then returns whatever was
   * last passed here, null included.
   */
  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the variants taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the returned root is already a child of root; with false, root only
    // supplies the layout params for the inflated root.
    return ViewDataBinding.<FDevicesItemBinding>inflateInternal(inflater, R.layout.f_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static FDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FDevicesItemBinding>inflateInternal(inflater, R.layout.f_devices_item, null, false, component);
  }

  public static FDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from the f_devices_item layout for the
    // cast to hold.
    return (FDevicesItemBinding)bind(component, view, R.layout.f_devices_item);
  }
}
