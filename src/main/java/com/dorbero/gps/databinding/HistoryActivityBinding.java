/*
 * Gives typed access to the history_activity layout: it keeps the tipTv view and a
 * HistoryViewModel slot. Its static factories inflate that layout or attach to an existing root
 * through ViewDataBinding, which builds the concrete subclass. The subclass implements
 * setViewModel and the binding pass, and getViewModel only returns what that subclass stored.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.history.HistoryViewModel;

public abstract class HistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTv;

  /**
   * Stays null until setViewModel runs. The subclass writes this field and then announces the
   * change through notifyPropertyChanged.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * Receives the only view exposed publicly; the subclass holds the layout's other views
   * privately.
   */
  protected HistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryActivityBinding>inflateInternal(inflater, R.layout.history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryActivityBinding>inflateInternal(inflater, R.layout.history_activity, null, false, component);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryActivityBinding)bind(component, view, R.layout.history_activity);
  }
}
