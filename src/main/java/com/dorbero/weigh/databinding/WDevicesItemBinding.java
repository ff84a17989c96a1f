/*
 * Declares the binding for the w_devices_item layout. It exposes the lock ImageView and a bindable
 * DevicesItemViewModel and leaves setViewModel to a subclass. Its static inflate and bind methods
 * pass that layout id to ViewDataBinding, which returns the concrete binding.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.devices.DevicesItemViewModel;

public abstract class WDevicesItemBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from its bindings array.
   */
  @NonNull
  public final ImageView ivLock;
  /**
   * Read through getViewModel; only a subclass assigns it, through setViewModel.
   */
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected WDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
  }

  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static WDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WDevicesItemBinding>inflateInternal(inflater, R.layout.w_devices_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static WDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WDevicesItemBinding>inflateInternal(inflater, R.layout.w_devices_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from w_devices_item.
   */
  public static WDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WDevicesItemBinding)bind(component, view, R.layout.w_devices_item);
  }
}
