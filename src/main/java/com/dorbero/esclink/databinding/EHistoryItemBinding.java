/*
 * Declares the typed view holder for the history row layout. It exposes four child views as final
 * fields and holds the HistoryItemViewModel that a concrete subclass pushes into them. The static
 * inflate and bind methods create or attach an instance for R.layout.e_history_item. The shorter
 * overloads pass the default binding component on to the longer ones.
 */
package com.dorbero.esclink.databinding;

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

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.history.HistoryItemViewModel;
import com.dorbero.esclink.view.SwipeItemLayout;

public abstract class EHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final RelativeLayout itemsRl;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  /**
   * The subclass's setViewModel writes this field, marks it dirty and schedules a rebind;
   * getViewModel only returns it, so it is null until a model is set.
   */
  @Bindable
  protected HistoryItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass can attach listeners to;
   * EHistoryItemBindingImpl passes 3.
   */
  protected EHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton, RelativeLayout itemsRl, TextView modeTv, SwipeItemLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton = imgButton;
    this.itemsRl = itemsRl;
    this.modeTv = modeTv;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.e_history_item into root, attaching it only when attachToRoot is true, and
    // returns the binding created for the new view.
    return ViewDataBinding.<EHistoryItemBinding>inflateInternal(inflater, R.layout.e_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static EHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached, and the inflater cannot apply layout params
    // from a parent.
    return ViewDataBinding.<EHistoryItemBinding>inflateInternal(inflater, R.layout.e_history_item, null, false, component);
  }

  public static EHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.e_history_item, because the cast assumes the
    // binding found for it has this type.
    return (EHistoryItemBinding)bind(component, view, R.layout.e_history_item);
  }
}
