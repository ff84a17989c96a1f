/*
 * Abstract binding for the f81_history_activity layout. It exposes no view fields of its own, only
 * a HistoryViewModel variable that a subclass stores and applies. The inflate overloads create the
 * tree from the layout resource, and bind attaches to an existing tree, defaulting the binding
 * component when none is given.
 */
package com.dorbero.fesclink81.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.history.HistoryViewModel;

public abstract class F81HistoryActivityBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setViewModel, and is null before that.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * No view references are passed up, since the views this layout binds are kept privately by the
   * subclass.
   */
  protected F81HistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the new model and request a rebind so the list and toolbar are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F81HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.f81_history_activity and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<F81HistoryActivityBinding>inflateInternal(inflater, R.layout.f81_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F81HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached from any container.
    return ViewDataBinding.<F81HistoryActivityBinding>inflateInternal(inflater, R.layout.f81_history_activity, null, false, component);
  }

  public static F81HistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F81HistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this type.
    return (F81HistoryActivityBinding)bind(component, view, R.layout.f81_history_activity);
  }
}
