/*
 * Abstract binding for the c_weight_dialog_battery layout. It holds only a bindable
 * WeightViewModel and declares no view fields, because WeightDialogBatteryBindingImpl keeps its
 * views private. The inflate and bind helpers pass the layout id to ViewDataBinding and use
 * DataBindingUtil's default binding component when none is given.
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
import com.dorbero.camber.model.weight.WeightViewModel;

public abstract class WeightDialogBatteryBinding extends ViewDataBinding {
  @Bindable
  protected WeightViewModel mViewModel;

  /**
   * Takes no views, so only the component, the root and the observed-field count reach
   * ViewDataBinding.
   */
  protected WeightDialogBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * WeightDialogBatteryBindingImpl implements this by storing the model, setting bit 0x8 and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable WeightViewModel viewModel);

  @Nullable
  public WeightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.c_weight_dialog_battery with the default binding component.
   */
  @NonNull
  public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the binding resolved from the layout id, so the id must map to this
    // class.
    return ViewDataBinding.<WeightDialogBatteryBinding>inflateInternal(inflater, R.layout.c_weight_dialog_battery, root, attachToRoot, component);
  }

  @NonNull
  public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and the caller adds it where needed.
    return ViewDataBinding.<WeightDialogBatteryBinding>inflateInternal(inflater, R.layout.c_weight_dialog_battery, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.c_weight_dialog_battery.
   */
  public static WeightDialogBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightDialogBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for another layout.
    return (WeightDialogBatteryBinding)bind(component, view, R.layout.c_weight_dialog_battery);
  }
}
