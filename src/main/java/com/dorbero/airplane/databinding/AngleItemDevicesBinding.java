/*
 * Typed handle for the angle_item_devices layout. It keeps no public view references, only a
 * nullable AngleDevicesViewModel slot that the concrete subclass fills through setViewModel. The
 * static inflate and bind overloads all resolve to inflateInternal or the inherited bind with
 * R.layout.angle_item_devices, using DataBindingUtil's default component when none is given.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.angle.AngleDevicesViewModel;

public abstract class AngleItemDevicesBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; it stays null until setViewModel runs.
   */
  @Bindable
  protected AngleDevicesViewModel mViewModel;

  /**
   * There are no view arguments, because the subclass keeps its own private view references.
   */
  protected AngleItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AngleDevicesViewModel viewModel);

  @Nullable
  public AngleDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AngleItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AngleItemDevicesBinding>inflateInternal(inflater, R.layout.angle_item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static AngleItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the returned root itself.
    return ViewDataBinding.<AngleItemDevicesBinding>inflateInternal(inflater, R.layout.angle_item_devices, null, false, component);
  }

  public static AngleItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from angle_item_devices.
    return (AngleItemDevicesBinding)bind(component, view, R.layout.angle_item_devices);
  }
}
