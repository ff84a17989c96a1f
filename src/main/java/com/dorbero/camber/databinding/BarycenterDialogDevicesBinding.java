/*
 * Gives typed access to the c_barycenter_dialog_devices layout, whose one exposed view is a plain
 * RecyclerView. The static inflate methods create the view tree from that layout, and bind wraps a
 * view that already exists; every path delegates to ViewDataBinding. The overloads that take no
 * component fill in DataBindingUtil's default component, so callers normally need only the
 * inflater, and optionally a parent and an attach flag.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.camber.R;

public abstract class BarycenterDialogDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected BarycenterDialogDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reuses the four-argument inflate, so there is a single
    // place that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is tied to R.layout.c_barycenter_dialog_devices; changing the layout name
    // requires this reference to follow.
    return ViewDataBinding.<BarycenterDialogDevicesBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_devices, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller is responsible
    // for placing its root view.
    return ViewDataBinding.<BarycenterDialogDevicesBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_devices, null, false, component);
  }

  public static BarycenterDialogDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed to the same layout id as inflate, so the cast only matches views built from
    // c_barycenter_dialog_setting's sibling layout c_barycenter_dialog_devices.
    return (BarycenterDialogDevicesBinding)bind(component, view, R.layout.c_barycenter_dialog_devices);
  }
}
