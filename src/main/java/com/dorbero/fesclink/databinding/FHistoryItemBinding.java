/*
 * Abstract binding for the f_history_item row that exposes its four named views as public fields
 * and holds the HistoryItemViewModel. The static inflate and bind overloads all resolve against
 * the f_history_item layout and return the concrete subclass chosen for it. That subclass casts
 * the views from its bindings array and passes them into the constructor. setViewModel is left to
 * the subclass, while getViewModel only returns the stored field.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.history.HistoryItemViewModel;
import com.dorbero.esclink.view.SwipeItemLayout;

/**
 * Binding for one history row: a check image, a swipe container, and the item area showing the
 * name.
 */
public abstract class FHistoryItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they stay the same objects
   * for the life of the binding.
   */
  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final RelativeLayout itemsRl;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  @Bindable
  protected HistoryItemViewModel mViewModel;

  /**
   * swipeLayout is the root view of the row layout.
   */
  protected FHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton, RelativeLayout itemsRl, TextView modeTv, SwipeItemLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton = imgButton;
    this.itemsRl = itemsRl;
    this.modeTv = modeTv;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implemented by the generated subclass; null clears the row on the next rebind.
   */
  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    // Returns null until a view model is set, or after null has been set.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FHistoryItemBinding>inflateInternal(inflater, R.layout.f_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static FHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FHistoryItemBinding>inflateInternal(inflater, R.layout.f_history_item, null, false, component);
  }

  /**
   * The view must be the root of an f_history_item layout, since binding is keyed on that layout
   * id.
   */
  public static FHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the subclass chosen for f_history_item.
    return (FHistoryItemBinding)bind(component, view, R.layout.f_history_item);
  }
}
