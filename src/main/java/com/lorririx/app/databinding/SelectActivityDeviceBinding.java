/*
 * Binds the select_activity_device layout to a SelectDeviceViewModel and exposes the screen's
 * RecyclerView as rvDevices, so callers can attach an adapter and layout manager. The static
 * inflate methods create the binding through the data binding library, and the bind methods attach
 * one to an existing view. The concrete subclass supplies setViewModel and the view updates, and
 * getViewModel returns the shared field.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.select.SelectDeviceViewModel;

public abstract class SelectActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevices;

  @Bindable
  protected SelectDeviceViewModel mViewModel;

  protected SelectActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevices = rvDevices;
  }

  public abstract void setViewModel(@Nullable SelectDeviceViewModel viewModel);

  @Nullable
  public SelectDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the root
   * view.
   */
  public static SelectActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectActivityDeviceBinding>inflateInternal(inflater, R.layout.select_activity_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits an activity that then sets the returned root as its
   * content view.
   */
  public static SelectActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectActivityDeviceBinding>inflateInternal(inflater, R.layout.select_activity_device, null, false, component);
  }

  public static SelectActivityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated select_activity_device layout. The cast assumes the
   * library built a binding for that layout.
   */
  @Deprecated
  public static SelectActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectActivityDeviceBinding)bind(component, view, R.layout.select_activity_device);
  }
}
