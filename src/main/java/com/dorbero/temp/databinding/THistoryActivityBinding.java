/*
 * Declares the binding type for the t_history_activity layout. It holds the bindable
 * HistoryViewModel and leaves setViewModel to the concrete subclass. Its static inflate and bind
 * factories all resolve the layout through R.layout.t_history_activity. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take one.
 */
package com.dorbero.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.R;
import com.dorbero.temp.model.history.HistoryViewModel;

/**
 * Binding for t_history_activity: the recordings list under the toolbar.
 */
public abstract class THistoryActivityBinding extends ViewDataBinding {
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks; the history
   * subclass passes 1.
   */
  protected THistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static THistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static THistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<THistoryActivityBinding>inflateInternal(inflater, R.layout.t_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static THistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, root is null and attachToRoot is false, so the returned binding's root view is
   * attached nowhere.
   */
  @NonNull
  @Deprecated
  public static THistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<THistoryActivityBinding>inflateInternal(inflater, R.layout.t_history_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from t_history_activity, using the default component.
   */
  public static THistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static THistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (THistoryActivityBinding)bind(component, view, R.layout.t_history_activity);
  }
}
