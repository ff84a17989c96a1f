/*
 * Abstract binding for the c_weight_dialog_type layout that keeps its two TextViews in final
 * fields and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind
 * with the same id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The object returned is a concrete subclass, so callers only need this type.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;

/**
 * Base binding for the weight_dialog_type layout, exposing its two text views tvCore and tvWeight.
 */
public abstract class WeightDialogTypeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so the same view object stays in this field for
   * the binding's whole life.
   */
  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvWeight;

  /**
   * Subclasses pass the views in the order tvCore, tvWeight; swapping them would cross the fields.
   */
  protected WeightDialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCore, TextView tvWeight) {
    // The super call must come first; _localFieldCount tells the base class how many observable
    // slots to track, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCore = tvCore;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static WeightDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<WeightDialogTypeBinding>inflateInternal(inflater, R.layout.c_weight_dialog_type, root, attachToRoot, component);
  }

  @NonNull
  public static WeightDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<WeightDialogTypeBinding>inflateInternal(inflater, R.layout.c_weight_dialog_type, null, false, component);
  }

  @NonNull
  public static WeightDialogTypeBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, like the three-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from weight_dialog_type, because the layout id picks which binding class
    // is built.
    return (WeightDialogTypeBinding)bind(component, view, R.layout.c_weight_dialog_type);
  }
}
