/*
 * Abstract binding for the c_weight_item_devices layout that holds one bindable
 * WeightDevicesViewModel and declares no view fields. The static helpers pass that layout id to
 * ViewDataBinding and use DataBindingUtil's default component unless one is given. setViewModel is
 * abstract, so storing the model and scheduling a rebind happen in a subclass, while getViewModel
 * returns the last stored value.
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
import com.dorbero.camber.model.weight.WeightDevicesViewModel;

public abstract class WeightItemDevicesBinding extends ViewDataBinding {
  @Bindable
  protected WeightDevicesViewModel mViewModel;

  /**
   * Only the component, the root and the observed-field count are forwarded, because no view
   * references are kept at this level.
   */
  protected WeightItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WeightDevicesViewModel viewModel);

  @Nullable
  public WeightDevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.c_weight_item_devices with the default binding component, optionally attaching
   * it to root.
   */
  @NonNull
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the binding resolved from the layout id, so the id must map to this
    // class.
    return ViewDataBinding.<WeightItemDevicesBinding>inflateInternal(inflater, R.layout.c_weight_item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is neither attached nor given parent layout params, and the caller
    // adds it itself.
    return ViewDataBinding.<WeightItemDevicesBinding>inflateInternal(inflater, R.layout.c_weight_item_devices, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.c_weight_item_devices, or the cast in bind fails.
   */
  public static WeightItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the layout id and the cast narrows it to this type.
    return (WeightItemDevicesBinding)bind(component, view, R.layout.c_weight_item_devices);
  }
}
