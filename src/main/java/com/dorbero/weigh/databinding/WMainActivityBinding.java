/*
 * Declares the binding for the w_main_activity layout: view references, a WMainItemDataBinding for
 * each weight slot, the included toolbar binding and a bindable MainViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * The shorter overloads supply DataBindingUtil's default component. setViewModel is left to a
 * subclass, while getViewModel returns the stored field.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.main.MainViewModel;

public abstract class WMainActivityBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mViewModel;

  public final ImageView ivBody;

  public final RelativeLayout lay1;

  public final RelativeLayout lay2;

  public final RelativeLayout lay3;

  public final RelativeLayout layCar;

  public final LinearLayout layCross;

  /**
   * Each included item layout has its own binding object, so its data and res variables are set
   * through these fields rather than on this binding.
   */
  public final WMainItemDataBinding layFlRr;

  public final WMainItemDataBinding layFrRl;

  public final WMainItemDataBinding layFrontLeftWeight;

  public final WMainItemDataBinding layFrontRightWeight;

  public final WMainItemDataBinding layFrontWeight;

  public final WMainItemDataBinding layLeftWeight;

  public final WMainItemDataBinding layRearLeftWeight;

  public final WMainItemDataBinding layRearRightWeight;

  public final WMainItemDataBinding layRearWeight;

  public final WMainItemDataBinding layRightWeight;

  public final WMainItemDataBinding layTotalWeight;

  /**
   * This is the included WLayoutToolbarBinding, not a Toolbar view. Its ToolbarViewModel is set on
   * it separately.
   */
  public final WLayoutToolbarBinding toolbar;

  public final TextView tvCross;

  protected WMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBody, RelativeLayout lay1, RelativeLayout lay2, RelativeLayout lay3,
      RelativeLayout layCar, LinearLayout layCross, WMainItemDataBinding layFlRr,
      WMainItemDataBinding layFrRl, WMainItemDataBinding layFrontLeftWeight,
      WMainItemDataBinding layFrontRightWeight, WMainItemDataBinding layFrontWeight,
      WMainItemDataBinding layLeftWeight, WMainItemDataBinding layRearLeftWeight,
      WMainItemDataBinding layRearRightWeight, WMainItemDataBinding layRearWeight,
      WMainItemDataBinding layRightWeight, WMainItemDataBinding layTotalWeight,
      WLayoutToolbarBinding toolbar, TextView tvCross) {
    // _localFieldCount is the number of observable slots the implementing subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.layCar = layCar;
    this.layCross = layCross;
    this.layFlRr = layFlRr;
    this.layFrRl = layFrRl;
    this.layFrontLeftWeight = layFrontLeftWeight;
    this.layFrontRightWeight = layFrontRightWeight;
    this.layFrontWeight = layFrontWeight;
    this.layLeftWeight = layLeftWeight;
    this.layRearLeftWeight = layRearLeftWeight;
    this.layRearRightWeight = layRearRightWeight;
    this.layRearWeight = layRearWeight;
    this.layRightWeight = layRightWeight;
    this.layTotalWeight = layTotalWeight;
    this.toolbar = toolbar;
    this.tvCross = tvCross;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is inflated using root's layout parameters but stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WMainActivityBinding>inflateInternal(inflater, R.layout.w_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached to anything.
    return ViewDataBinding.<WMainActivityBinding>inflateInternal(inflater, R.layout.w_main_activity, null, false, component);
  }

  /**
   * Expects a view already inflated from w_main_activity and returns the binding for it.
   */
  public static WMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WMainActivityBinding)bind(component, view, R.layout.w_main_activity);
  }
}
