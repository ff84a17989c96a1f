/*
 * Typed handle on the history list layout. It exposes the RecyclerView to screen code and holds
 * the HistoryListViewModel that the concrete subclass renders into the tabs, the select-mode
 * controls and the included toolbar. All static factories end in ViewDataBinding.inflateInternal
 * or bind with the mv_history_list_activity layout id, and fall back to DataBindingUtil's default
 * component when none is passed.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbero.motoviz.R;

/**
 * Binding for the history list: motor/rotor tabs, select mode with delete and compare, and the record list.
 */
public abstract class MvHistoryListActivityBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or items on recycler; the code that owns the screen must supply
   * them.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected com.dorbero.motoviz.model.history.HistoryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the concrete class passes 2.
   */
  protected MvHistoryListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable com.dorbero.motoviz.model.history.HistoryListViewModel viewModel);

  @Nullable
  public com.dorbero.motoviz.model.history.HistoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvHistoryListActivityBinding>inflateInternal(inflater, R.layout.mv_history_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<MvHistoryListActivityBinding>inflateInternal(inflater, R.layout.mv_history_list_activity, null, false, component);
  }

  public static MvHistoryListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvHistoryListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mv_history_list_activity.
    return (MvHistoryListActivityBinding)bind(component, view, R.layout.mv_history_list_activity);
  }
}
