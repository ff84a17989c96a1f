/*
 * Binds the barycenter_dialog_devices layout, whose only exposed view is a RecyclerView kept in
 * the recycler field. It declares no bindable variables, so callers fill the list through that
 * field. The inflate and bind factories mirror the other bindings and all resolve to
 * R.layout.barycenter_dialog_devices.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.airplane.R;

public abstract class BarycenterDialogDevicesBinding extends ViewDataBinding {
  /**
   * Located in the inflated tree and passed in by the constructor; this class sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  protected BarycenterDialogDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * With attachToRoot true the dialog content is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarycenterDialogDevicesBinding>inflateInternal(inflater, R.layout.barycenter_dialog_devices, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<BarycenterDialogDevicesBinding>inflateInternal(inflater, R.layout.barycenter_dialog_devices, null, false, component);
  }

  /**
   * For a view already inflated from barycenter_dialog_devices, returns its binding using the
   * default component.
   */
  public static BarycenterDialogDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarycenterDialogDevicesBinding)bind(component, view, R.layout.barycenter_dialog_devices);
  }
}
