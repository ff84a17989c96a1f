/*
 * Abstract data-binding class for the g_devices_activity layout. It exposes two TextViews, cancel
 * and nameTv, and holds the DevicesViewModel the layout binds to. The inflate overloads build a
 * fresh view tree from the layout and the bind overloads wrap an existing one. Each passes to
 * ViewDataBinding with the default component unless one is given, and the concrete subclass
 * returned implements setViewModel.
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
import com.dorbero.gps.model.devices.DevicesViewModel;

public abstract class GDevicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView nameTv;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * Both views arrive already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected GDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.nameTv = nameTv;
  }

  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using the default component from DataBindingUtil, which is set app-wide rather than
   * per call.
   */
  @NonNull
  public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_devices_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GDevicesActivityBinding>inflateInternal(inflater, R.layout.g_devices_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_devices_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GDevicesActivityBinding>inflateInternal(inflater, R.layout.g_devices_activity, null, false, component);
  }

  /**
   * For a view already inflated from g_devices_activity; the result is cast to this type.
   */
  public static GDevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GDevicesActivityBinding)bind(component, view, R.layout.g_devices_activity);
  }
}
