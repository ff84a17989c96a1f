/*
 * Binds the f84_history_activity layout to a HistoryViewModel. It exposes no view fields, only the
 * bindable view model. Its static inflate and bind methods get the concrete instance from the data
 * binding library using this layout's resource id, and the concrete subclass defines how
 * setViewModel triggers a rebind.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.history.HistoryViewModel;

public abstract class F84HistoryActivityBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it stands, so it gives null until a model has been
   * assigned.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected F84HistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84HistoryActivityBinding>inflateInternal(inflater, R.layout.f84_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths end in the deprecated overloads that take a component. With a null
    // parent, the root view is returned unattached.
    return ViewDataBinding.<F84HistoryActivityBinding>inflateInternal(inflater, R.layout.f84_history_activity, null, false, component);
  }

  public static F84HistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84HistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f84_history_activity hierarchy, because the layout id
    // selects which binding class maps it.
    return (F84HistoryActivityBinding)bind(component, view, R.layout.f84_history_activity);
  }
}
