/*
 * Typed binding for the w_unit_activity layout. It holds the bound UnitViewModel and offers static
 * inflate and bind factories, which all end in ViewDataBinding.inflateInternal or bind with the
 * R.layout.w_unit_activity id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.unit.UnitViewModel;

public abstract class WUnitActivityBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass when it evaluates bindings. Assigning it directly
   * marks nothing dirty, so go through setViewModel to get a rebind.
   */
  @Bindable
  protected UnitViewModel mViewModel;

  protected WUnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. A null model leaves
   * every bound expression at its default value.
   */
  public abstract void setViewModel(@Nullable UnitViewModel viewModel);

  @Nullable
  public UnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<WUnitActivityBinding>inflateInternal(inflater, R.layout.w_unit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WUnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so no layout parameters come from a container.
    return ViewDataBinding.<WUnitActivityBinding>inflateInternal(inflater, R.layout.w_unit_activity, null, false, component);
  }

  public static WUnitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WUnitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from w_unit_activity.
    return (WUnitActivityBinding)bind(component, view, R.layout.w_unit_activity);
  }
}
