/*
 * Declares the binding type for the devices_item layout, holding a DevicesItemViewModel that
 * subclasses bind through setViewModel. Every static inflate and bind method resolves to that one
 * layout through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * component.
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
import com.dorbero.airplane.model.devices.DevicesItemViewModel;

public abstract class DevicesItemBinding extends ViewDataBinding {
  @Bindable
  protected DevicesItemViewModel mViewModel;

  protected DevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicesItemBinding>inflateInternal(inflater, R.layout.devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DevicesItemBinding>inflateInternal(inflater, R.layout.devices_item, null, false, component);
  }

  public static DevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must come from the devices_item layout.
    return (DevicesItemBinding)bind(component, view, R.layout.devices_item);
  }
}
