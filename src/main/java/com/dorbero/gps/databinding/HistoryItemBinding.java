/*
 * Gives typed access to the history_item layout: it keeps six views and a HistoryItemViewModel
 * slot. Its static factories either inflate that layout or attach to an existing root through
 * ViewDataBinding, which creates the concrete subclass and calls the protected constructor.
 * Binding logic lives in that subclass, which implements setViewModel, while getViewModel only
 * returns what was stored.
 */
package com.dorbero.gps.databinding;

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

import com.dorbero.gps.R;
import com.dorbero.gps.model.history.HistoryItemViewModel;

public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataValid;

  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final RelativeLayout itemsRl;

  @NonNull
  public final LinearLayout modeLay;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final TextView timesTv;

  @Bindable
  protected HistoryItemViewModel mViewModel;

  /**
   * Views must arrive in parameter order. dataValid, modeTv and timesTv are all TextViews, so
   * swapping two of them still compiles but binds the wrong view.
   */
  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataValid, ImageView imgButton, RelativeLayout itemsRl, LinearLayout modeLay,
      TextView modeTv, TextView timesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataValid = dataValid;
    this.imgButton = imgButton;
    this.itemsRl = itemsRl;
    this.modeLay = modeLay;
    this.modeTv = modeTv;
    this.timesTv = timesTv;
  }

  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, null, false, component);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding looked up by layout id.
    return (HistoryItemBinding)bind(component, view, R.layout.history_item);
  }
}
