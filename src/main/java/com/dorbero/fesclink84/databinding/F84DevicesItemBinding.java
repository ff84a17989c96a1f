/*
 * Abstract base for the device row binding. It holds the DevicesItemViewModel field and offers
 * static inflate and bind factories that all resolve to the f84_devices_item layout and a binding
 * component, while the concrete subclass supplies setViewModel and the view updates.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.devices.DevicesItemViewModel;

/**
 * Base type for the device list row binding; the Impl subclass does the actual view updates.
 */
public abstract class F84DevicesItemBinding extends ViewDataBinding {
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register; the row passes 0.
   */
  protected F84DevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; the views change on
   * the next bindings pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84DevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the variants taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84DevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84DevicesItemBinding>inflateInternal(inflater, R.layout.f84_devices_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent using the default component, by way of the deprecated overload
   * below.
   */
  @NonNull
  public static F84DevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84DevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<F84DevicesItemBinding>inflateInternal(inflater, R.layout.f84_devices_item, null, false, component);
  }

  /**
   * Wraps an already inflated row view using the default binding component.
   */
  public static F84DevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84DevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from the f84_devices_item layout for the
    // cast to hold.
    return (F84DevicesItemBinding)bind(component, view, R.layout.f84_devices_item);
  }
}
