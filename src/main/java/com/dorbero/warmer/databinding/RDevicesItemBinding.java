/*
 * Declares the typed binding for one device-list row. It holds only the current
 * DevicesItemViewModel and offers the same inflate and bind entry points as the screen binding,
 * all tied to the r_devices_item layout. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the form that takes one. A concrete subclass supplies
 * setViewModel, and getViewModel reads the stored field back.
 */
package com.dorbero.warmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.devices.DevicesItemViewModel;

/**
 * Binding for one row in the device list, driven only by its item view model.
 */
public abstract class RDevicesItemBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it stays null until something assigns it.
   */
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * The item binding registers no observable fields, so the count is 0 in the implementation.
   */
  protected RDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the view model is the only way the row refreshes; its fields are not observed.
   */
  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    // Returns the row's current model, or null before any is set, so callers must handle a row
    // that has no model yet.
    return mViewModel;
  }

  @NonNull
  public static RDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device row layout and returns its generated binding.
    return ViewDataBinding.<RDevicesItemBinding>inflateInternal(inflater, R.layout.r_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static RDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the row is inflated with no parent and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<RDevicesItemBinding>inflateInternal(inflater, R.layout.r_devices_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static RDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from the device row layout.
    return (RDevicesItemBinding)bind(component, view, R.layout.r_devices_item);
  }
}
