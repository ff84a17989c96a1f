/*
 * Declares the binding type for the device list item layout, R.layout.c_barycenter_item_devices.
 * It holds a bindable BarycenterDevicesViewModel field with a getter, an abstract setter, and
 * static inflate and bind factories. The three-argument and one-argument inflate forms, and
 * bind(View), supply DataBindingUtil.getDefaultComponent(). They delegate to the deprecated
 * overloads that take a component, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import com.dorbero.camber.model.barycenter.BarycenterDevicesViewModel;

/**
 * Binding base for the barycenter device list item; it carries a BarycenterDevicesViewModel and no
 * view fields.
 */
public abstract class BarycenterItemDevicesBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setViewModel can assign it; getViewModel returns it as it is, null
   * until set.
   */
  @Bindable
  protected BarycenterDevicesViewModel mViewModel;

  protected BarycenterItemDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model for use by the item layout's expressions; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BarycenterDevicesViewModel viewModel);

  @Nullable
  public BarycenterDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BarycenterItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates barycenter_item_devices; with attachToRoot true the view is added to root as well.
    return ViewDataBinding.<BarycenterItemDevicesBinding>inflateInternal(inflater, R.layout.c_barycenter_item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the item's XML root are not applied; the
    // three-argument form with a parent and attachToRoot false keeps them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarycenterItemDevicesBinding>inflateInternal(inflater, R.layout.c_barycenter_item_devices, null, false, component);
  }

  public static BarycenterItemDevicesBinding bind(@NonNull View view) {
    // For a view already inflated from the item layout without this binding; the default component
    // is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of barycenter_item_devices for the cast to hold.
    return (BarycenterItemDevicesBinding)bind(component, view, R.layout.c_barycenter_item_devices);
  }
}
