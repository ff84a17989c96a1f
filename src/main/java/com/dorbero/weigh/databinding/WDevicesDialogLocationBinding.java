/*
 * Declares the binding for the w_devices_dialog_location layout: it exposes the dialog's cancel
 * and OK Buttons as typed fields and holds one DialogViewModel variable. setViewModel is left to a
 * subclass, while getViewModel returns whatever mViewModel holds. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind by
 * this layout's id.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.devices.DialogViewModel;

public abstract class WDevicesDialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @Bindable
  protected DialogViewModel mViewModel;

  protected WDevicesDialogLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnCancel and btnOk are final, so click listeners can be attached once after inflation
    // without looking views up by id.
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WDevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WDevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WDevicesDialogLocationBinding>inflateInternal(inflater, R.layout.w_devices_dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static WDevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WDevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller receives a detached view and decides where to
    // add it.
    return ViewDataBinding.<WDevicesDialogLocationBinding>inflateInternal(inflater, R.layout.w_devices_dialog_location, null, false, component);
  }

  public static WDevicesDialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WDevicesDialogLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from w_devices_dialog_location.
    return (WDevicesDialogLocationBinding)bind(component, view, R.layout.w_devices_dialog_location);
  }
}
