/*
 * Declares the binding type for the weight_item_devices layout and holds its
 * WeightDevicesViewModel variable. Subclasses implement setViewModel, which stores the model and
 * schedules a rebind; getViewModel returns whatever was last stored. The static inflate and bind
 * overloads create the concrete binding for this layout, and the overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.dorbero.airplane.model.weight.WeightDevicesViewModel;

public abstract class WeightItemDevicesBinding extends ViewDataBinding {
  @Bindable
  protected WeightDevicesViewModel mViewModel;

  protected WeightItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model and trigger a rebind of the item's views.
   */
  public abstract void setViewModel(@Nullable WeightDevicesViewModel viewModel);

  @Nullable
  public WeightDevicesViewModel getViewModel() {
    // Returns the stored reference as-is, or null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates weight_item_devices into the optional parent and returns the typed binding.
    return ViewDataBinding.<WeightItemDevicesBinding>inflateInternal(inflater, R.layout.weight_item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits inflation done before the view is
    // placed anywhere.
    return ViewDataBinding.<WeightItemDevicesBinding>inflateInternal(inflater, R.layout.weight_item_devices, null, false, component);
  }

  public static WeightItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view is the root of a weight_item_devices layout.
    return (WeightItemDevicesBinding)bind(component, view, R.layout.weight_item_devices);
  }
}
