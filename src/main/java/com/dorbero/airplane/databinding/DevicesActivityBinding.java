/*
 * Binds the devices_activity layout to a DevicesViewModel kept in a bindable field, and exposes no
 * view handles. Inflate and bind overloads without a component forward DataBindingUtil's default
 * component to the ones that take it. Those pass the devices_activity layout id to
 * ViewDataBinding. A model is stored through the subclass's setViewModel, which also schedules a
 * rebind; getViewModel returns whatever was last set, and null before that.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.devices.DevicesViewModel;

public abstract class DevicesActivityBinding extends ViewDataBinding {
  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots to track for this
   * layout.
   */
  protected DevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable DevicesViewModel ViewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<DevicesActivityBinding>inflateInternal(inflater, R.layout.devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevicesActivityBinding>inflateInternal(inflater, R.layout.devices_activity, null, false, component);
  }

  public static DevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the devices_activity layout id so the matching binding wraps the given view.
    return (DevicesActivityBinding)bind(component, view, R.layout.devices_activity);
  }
}
