/*
 * Abstract base for the history screen's binding. It holds the HistoryViewModel and offers
 * factories that either inflate the f_history_activity layout or attach to a view that is already
 * inflated, while a subclass supplies setViewModel and the binding logic.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.history.HistoryViewModel;

public abstract class FHistoryActivityBinding extends ViewDataBinding {
  @Bindable
  protected HistoryViewModel mViewModel;

  protected FHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FHistoryActivityBinding>inflateInternal(inflater, R.layout.f_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FHistoryActivityBinding>inflateInternal(inflater, R.layout.f_history_activity, null, false, component);
  }

  public static FHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for the view; the view must come from
    // f_history_activity.
    return (FHistoryActivityBinding)bind(component, view, R.layout.f_history_activity);
  }
}
