/*
 * Holds the DevicesItemViewModel for one c_devices_item row and offers inflate and bind entry
 * points that give a typed binding for that layout. A list adapter or caller creates the binding
 * and passes each item to setViewModel. The subclass then stores the model in mViewModel and
 * requests a rebind. Views are reached through the binding's root, because this class exposes no
 * view fields of its own.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.devices.DevicesItemViewModel;

public abstract class CDevicesItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns null until it has
   * been called.
   */
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * The row has no observable fields, and the subclass passes 0 for _localFieldCount.
   */
  protected CDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the row shows the new
   * item's values.
   */
  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the subclass registered for c_devices_item and maps its views.
    return ViewDataBinding.<CDevicesItemBinding>inflateInternal(inflater, R.layout.c_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static CDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<CDevicesItemBinding>inflateInternal(inflater, R.layout.c_devices_item, null, false, component);
  }

  public static CDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CDevicesItemBinding)bind(component, view, R.layout.c_devices_item);
  }
}
