/*
 * Holds the view model for select_scan_device_item and offers the ways to get a binding for it:
 * inflate a fresh view tree, or attach to a view already inflated from that layout. All inflate
 * overloads end in inflateInternal with that layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel, which
 * records the change and schedules a rebind.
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
import com.lorririx.app.R;

/**
 * Binding for a nearby device row of the add-device list; a tap stores the device and opens it.
 */
public abstract class SelectScanDeviceItemBinding extends ViewDataBinding {
  /**
   * Only setViewModel writes this field. It may be null, which gives the row null texts and a null
   * click command.
   */
  @Bindable
  protected com.lorririx.app.model.select.SelectScanDeviceItemViewModel mViewModel;

  protected SelectScanDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers must go through this method rather than the field for the row to be rebound.
   */
  public abstract void setViewModel(@Nullable com.lorririx.app.model.select.SelectScanDeviceItemViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.select.SelectScanDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectScanDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectScanDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is false, the caller adds the view.
    return ViewDataBinding.<SelectScanDeviceItemBinding>inflateInternal(inflater, R.layout.select_scan_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectScanDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectScanDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<SelectScanDeviceItemBinding>inflateInternal(inflater, R.layout.select_scan_device_item, null, false, component);
  }

  public static SelectScanDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectScanDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from select_scan_device_item.
    return (SelectScanDeviceItemBinding)bind(component, view, R.layout.select_scan_device_item);
  }
}
