/*
 * Abstract data-binding class for the e_history_activity layout, holding a HistoryViewModel
 * variable that a concrete subclass binds. The inflate overloads end in inflateInternal with this
 * layout and the default component when none is given, and bind wraps a view already inflated from
 * it.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.history.HistoryViewModel;

public abstract class EHistoryActivityBinding extends ViewDataBinding {
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected EHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views and the
   * included toolbar update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EHistoryActivityBinding>inflateInternal(inflater, R.layout.e_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<EHistoryActivityBinding>inflateInternal(inflater, R.layout.e_history_activity, null, false, component);
  }

  public static EHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EHistoryActivityBinding)bind(component, view, R.layout.e_history_activity);
  }
}
