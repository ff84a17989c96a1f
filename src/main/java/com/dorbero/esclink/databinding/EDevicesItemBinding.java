/*
 * Abstract data-binding class for the e_devices_item layout, holding a DevicesItemViewModel
 * variable that a concrete subclass binds. The inflate overloads end in inflateInternal with this
 * layout and the default component when none is given; bind wraps a view already inflated from it.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.devices.DevicesItemViewModel;

public abstract class EDevicesItemBinding extends ViewDataBinding {
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected EDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views update on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EDevicesItemBinding>inflateInternal(inflater, R.layout.e_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static EDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller, such as a
    // list adapter.
    return ViewDataBinding.<EDevicesItemBinding>inflateInternal(inflater, R.layout.e_devices_item, null, false, component);
  }

  public static EDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EDevicesItemBinding)bind(component, view, R.layout.e_devices_item);
  }
}
