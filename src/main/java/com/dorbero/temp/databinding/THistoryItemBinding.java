/*
 * Exposes the views of the t_history_item row and the HistoryItemViewModel bound to it. These
 * views are an image, a relative layout, a linear layout, two text views and a SwipeItemLayout.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout, so callers receive a concrete subclass typed as this
 * class. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing a model
 * goes through the abstract setViewModel, which a subclass implements to keep the model and
 * schedule a rebind.
 */
package com.dorbero.temp.databinding;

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

import com.dorbero.temp.R;
import com.dorbero.temp.model.history.HistoryItemViewModel;
import com.dorbero.temp.view.SwipeItemLayout;

public abstract class THistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final RelativeLayout itemsRl;

  @NonNull
  public final LinearLayout modeLay;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView timesTv;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a model,
   * so readers must handle null.
   */
  @Bindable
  protected HistoryItemViewModel mViewModel;

  protected THistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton, RelativeLayout itemsRl, LinearLayout modeLay, TextView modeTv,
      SwipeItemLayout swipeLayout, TextView timesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton = imgButton;
    this.itemsRl = itemsRl;
    this.modeLay = modeLay;
    this.modeTv = modeTv;
    this.swipeLayout = swipeLayout;
    this.timesTv = timesTv;
  }

  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static THistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static THistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<THistoryItemBinding>inflateInternal(inflater, R.layout.t_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static THistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static THistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<THistoryItemBinding>inflateInternal(inflater, R.layout.t_history_item, null, false, component);
  }

  public static THistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static THistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from t_history_item; a binding for another layout
    // would not match this type.
    return (THistoryItemBinding)bind(component, view, R.layout.t_history_item);
  }
}
