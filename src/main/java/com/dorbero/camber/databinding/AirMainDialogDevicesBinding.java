/*
 * Gives typed access to the c_air_main_dialog_devices layout, whose single exposed view is a
 * SlideRecyclerView. Callers either inflate the layout with one of the static inflate methods or
 * wrap a view that is already inflated with bind. All of these paths end in ViewDataBinding, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.lorririx.library.view.SlideRecyclerView;

public abstract class AirMainDialogDevicesBinding extends ViewDataBinding {
  @NonNull
  public final SlideRecyclerView recycler;

  protected AirMainDialogDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static AirMainDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads go through the same inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirMainDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirMainDialogDevicesBinding>inflateInternal(inflater, R.layout.c_air_main_dialog_devices, root, attachToRoot, component);
  }

  @NonNull
  public static AirMainDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirMainDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against a container and
    // nothing is attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<AirMainDialogDevicesBinding>inflateInternal(inflater, R.layout.c_air_main_dialog_devices, null, false, component);
  }

  public static AirMainDialogDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirMainDialogDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from c_air_main_dialog_devices, because the lookup is
    // keyed to that layout id.
    return (AirMainDialogDevicesBinding)bind(component, view, R.layout.c_air_main_dialog_devices);
  }
}
