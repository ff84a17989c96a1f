/*
 * Base type for the devices screen binding. It holds the two text views and the view model
 * reference, and its static inflate and bind methods return the concrete binding that the data
 * binding library finds for R.layout.f84_devices_activity.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.devices.DevicesViewModel;

/**
 * Binding for f84_devices_activity: exposes the cancel and nameTv views and the DevicesViewModel
 * variable.
 */
public abstract class F84DevicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView nameTv;

  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 3.
   */
  protected F84DevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView nameTv) {
    // Passes the count on so the base class can track that many observables for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.nameTv = nameTv;
  }

  /**
   * Implementations must mark the view model dirty and request a rebind so the views refresh.
   */
  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overloads taking a component are deprecated.
   */
  @NonNull
  public static F84DevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84DevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both resolve against R.layout.f84_devices_activity, so the layout must
    // keep that name.
    return ViewDataBinding.<F84DevicesActivityBinding>inflateInternal(inflater, R.layout.f84_devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84DevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84DevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the root view itself.
    return ViewDataBinding.<F84DevicesActivityBinding>inflateInternal(inflater, R.layout.f84_devices_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static F84DevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84DevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from f84_devices_activity.
    return (F84DevicesActivityBinding)bind(component, view, R.layout.f84_devices_activity);
  }
}
