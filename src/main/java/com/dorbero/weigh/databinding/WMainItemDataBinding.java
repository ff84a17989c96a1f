package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.bean.WeightData;

/**
 * Declares the binding for the w_main_item_data layout, exposing two text views and two bindable
 * variables: a WeightData and an Integer named res. The abstract setters are for an implementing
 * subclass, and the getters return the stored fields, which stay null until set. The static
 * inflate and bind overloads route to ViewDataBinding with R.layout.w_main_item_data, and the
 * shorter ones use DataBindingUtil's default component.
 */
public abstract class WMainItemDataBinding extends ViewDataBinding {
  @Bindable
  protected WeightData mData;

  /**
   * Boxed Integer, so null (never set) is distinct from 0.
   */
  @Bindable
  protected Integer mRes;

  public final TextView tvPercent;

  public final TextView tvWeight;

  protected WMainItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPercent, TextView tvWeight) {
    // _localFieldCount is the number of observable slots the implementing subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPercent = tvPercent;
    this.tvWeight = tvWeight;
  }

  public abstract void setData(@Nullable WeightData data);

  @Nullable
  public WeightData getData() {
    return mData;
  }

  public abstract void setRes(@Nullable Integer res);

  @Nullable
  public Integer getRes() {
    return mRes;
  }

  @NonNull
  public static WMainItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets root's layout parameters but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WMainItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WMainItemDataBinding>inflateInternal(inflater, R.layout.w_main_item_data, root, attachToRoot, component);
  }

  @NonNull
  public static WMainItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WMainItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WMainItemDataBinding>inflateInternal(inflater, R.layout.w_main_item_data, null, false, component);
  }

  /**
   * Expects a view inflated from w_main_item_data, such as one already bound as an included item.
   */
  public static WMainItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WMainItemDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (WMainItemDataBinding)bind(component, view, R.layout.w_main_item_data);
  }
}
