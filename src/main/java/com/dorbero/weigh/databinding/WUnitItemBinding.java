/*
 * Typed binding for the w_unit_item row layout. It holds the bound UnitItemViewModel and offers
 * inflate and bind factories that all resolve to R.layout.w_unit_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.dorbero.weigh.model.unit.UnitItemViewModel;

public abstract class WUnitItemBinding extends ViewDataBinding {
  /**
   * Assigning this directly skips dirty marking. Use setViewModel so the row rebinds.
   */
  @Bindable
  protected UnitItemViewModel mViewModel;

  protected WUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UnitItemViewModel viewModel);

  @Nullable
  public UnitItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; the row is not added to
    // it.
    return ViewDataBinding.<WUnitItemBinding>inflateInternal(inflater, R.layout.w_unit_item, root, attachToRoot, component);
  }

  @NonNull
  public static WUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout parameters come from the layout file alone.
    return ViewDataBinding.<WUnitItemBinding>inflateInternal(inflater, R.layout.w_unit_item, null, false, component);
  }

  public static WUnitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from w_unit_item.
    return (WUnitItemBinding)bind(component, view, R.layout.w_unit_item);
  }
}
