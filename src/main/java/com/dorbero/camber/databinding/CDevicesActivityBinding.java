/*
 * Gives typed access to the c_devices_activity layout's cancel and name TextViews and holds the
 * DevicesViewModel the layout reads from. Callers get an instance from inflate or bind and then
 * call setViewModel. The subclass that implements setViewModel stores the model in mViewModel and
 * schedules a rebind so the views reflect it. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.devices.DevicesViewModel;

public abstract class CDevicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView nameTv;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * cancel and nameTv are the views the layout gives ids, passed in by the subclass from its
   * mapped view array.
   */
  protected CDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.nameTv = nameTv;
  }

  /**
   * The implementation must store the model, mark the binding dirty and request a rebind, or the
   * views keep showing the old values.
   */
  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through ViewDataBinding so the subclass tied to this layout id is created and its views
    // mapped.
    return ViewDataBinding.<CDevicesActivityBinding>inflateInternal(inflater, R.layout.c_devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<CDevicesActivityBinding>inflateInternal(inflater, R.layout.c_devices_activity, null, false, component);
  }

  public static CDevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CDevicesActivityBinding)bind(component, view, R.layout.c_devices_activity);
  }
}
