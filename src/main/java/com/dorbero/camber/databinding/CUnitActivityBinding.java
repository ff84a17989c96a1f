/*
 * Base binding type for the unit screen. All of its inflate and bind overloads resolve to the
 * c_unit_activity layout and return the result as this type.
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
import com.dorbero.camber.model.unit.UnitViewModel;

/**
 * Binding of the unit screen; its views are bound privately in the implementation, which takes the
 * viewModel.
 */
public abstract class CUnitActivityBinding extends ViewDataBinding {
  /**
   * The last model passed to setViewModel; null until then.
   */
  @Bindable
  protected UnitViewModel mViewModel;

  protected CUnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, set its dirty bit and schedule a rebind instead of updating
   * the views at once.
   */
  public abstract void setViewModel(@Nullable UnitViewModel viewModel);

  @Nullable
  public UnitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static CUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CUnitActivityBinding>inflateInternal(inflater, R.layout.c_unit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CUnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CUnitActivityBinding>inflateInternal(inflater, R.layout.c_unit_activity, null, false, component);
  }

  @NonNull
  public static CUnitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CUnitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a c_unit_activity layout, otherwise this cast fails.
    return (CUnitActivityBinding)bind(component, view, R.layout.c_unit_activity);
  }
}
