/*
 * Declares the row binding's public view fields and its view model slot, plus static inflate and
 * bind entry points that all end in the library call keyed on R.layout.f84_history_item. The
 * overloads without a component pass the default component on to their deprecated counterparts.
 * The one-argument inflate creates a tree with no parent. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.dorbero.fesclink84.databinding;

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

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.history.HistoryItemViewModel;

/**
 * Binding for one history row: a check image, the row container, and the item area showing the
 * name.
 */
public abstract class F84HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final RelativeLayout itemsRl;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final LinearLayout historyLl;

  @Bindable
  protected HistoryItemViewModel mViewModel;

  /**
   * historyLl is the root view of the row layout.
   */
  protected F84HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton, RelativeLayout itemsRl, TextView modeTv, LinearLayout historyLl) {
    // _localFieldCount sizes the slots the subclass uses to observe fields of its view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton = imgButton;
    this.itemsRl = itemsRl;
    this.modeTv = modeTv;
    this.historyLl = historyLl;
  }

  /**
   * Implemented by the generated subclass; null clears the row on the next rebind.
   */
  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static F84HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<F84HistoryItemBinding>inflateInternal(inflater, R.layout.f84_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static F84HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<F84HistoryItemBinding>inflateInternal(inflater, R.layout.f84_history_item, null, false, component);
  }

  /**
   * The view must be the root of an f84_history_item layout, since binding is keyed on that layout
   * id.
   */
  public static F84HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the call is keyed on the f84_history_item layout id.
    return (F84HistoryItemBinding)bind(component, view, R.layout.f84_history_item);
  }
}
