/*
 * Gives typed access to the angle_dialog_devices layout, whose one exposed view is the
 * RecyclerView field recycler. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal. bind works the same way on a view that already exists. No
 * binding variables are declared.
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

public abstract class AngleDialogDevicesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; recycler is kept exactly as passed.
   */
  protected AngleDialogDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static AngleDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates angle_dialog_devices under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AngleDialogDevicesBinding>inflateInternal(inflater, R.layout.angle_dialog_devices, root, attachToRoot, component);
  }

  @NonNull
  public static AngleDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached and the
    // caller must add it.
    return ViewDataBinding.<AngleDialogDevicesBinding>inflateInternal(inflater, R.layout.angle_dialog_devices, null, false, component);
  }

  public static AngleDialogDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleDialogDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against the angle_dialog_devices layout id and
    // casts it to this type.
    return (AngleDialogDevicesBinding)bind(component, view, R.layout.angle_dialog_devices);
  }
}
