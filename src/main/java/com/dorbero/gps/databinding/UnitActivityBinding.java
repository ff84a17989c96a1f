/*
 * Declares the binding for the unit_activity layout, exposing two selectable rows and their choice
 * images as public fields and holding a UnitViewModel. Its static inflate and bind factories all
 * resolve to that layout through ViewDataBinding. A concrete subclass must implement setViewModel.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.unit.UnitViewModel;

public abstract class UnitActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView kmChooseIv;

  @NonNull
  public final RelativeLayout kmRl;

  @NonNull
  public final ImageView mileChooseIv;

  @NonNull
  public final RelativeLayout mileRl;

  /**
   * Bindable backing field for the viewModel variable, which getViewModel returns.
   */
  @Bindable
  protected UnitViewModel mViewModel;

  /**
   * Stores the four views the subclass located in the layout, so callers can reach them directly.
   */
  protected UnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView kmChooseIv, RelativeLayout kmRl, ImageView mileChooseIv, RelativeLayout mileRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kmChooseIv = kmChooseIv;
    this.kmRl = kmRl;
    this.mileChooseIv = mileChooseIv;
    this.mileRl = mileRl;
  }

  public abstract void setViewModel(@Nullable UnitViewModel viewModel);

  @Nullable
  public UnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root; a component argument is
    // passed on to inflateInternal as given.
    return ViewDataBinding.<UnitActivityBinding>inflateInternal(inflater, R.layout.unit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<UnitActivityBinding>inflateInternal(inflater, R.layout.unit_activity, null, false, component);
  }

  public static UnitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a unit_activity layout; the cast assumes the binding found for
    // it has this type.
    return (UnitActivityBinding)bind(component, view, R.layout.unit_activity);
  }
}
