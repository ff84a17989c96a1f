/*
 * Binds the devices_dialog_location layout to a DialogViewModel and exposes the layout's cancel
 * and OK buttons. Inflate and bind overloads that take no component forward DataBindingUtil's
 * default component to the overloads that take one. Those give the devices_dialog_location layout
 * id to ViewDataBinding, which builds the concrete binding. The model is stored through the
 * subclass's setViewModel and read back by getViewModel, which returns null until a model has been
 * set.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.devices.DialogViewModel;

public abstract class DevicesDialogLocationBinding extends ViewDataBinding {
  /**
   * Both buttons are assigned once by the constructor and are non-null per their annotations.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Held for the subclass's bindings; it stays null until setViewModel runs.
   */
  @Bindable
  protected DialogViewModel mViewModel;

  protected DevicesDialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  /**
   * Implementations store the model and schedule a rebind so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable DialogViewModel ViewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; root may be null only when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicesDialogLocationBinding>inflateInternal(inflater, R.layout.devices_dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned layout is detached from any view group.
    return ViewDataBinding.<DevicesDialogLocationBinding>inflateInternal(inflater, R.layout.devices_dialog_location, null, false, component);
  }

  public static DevicesDialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesDialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the devices_dialog_location layout id so the matching binding is built for the given
    // view.
    return (DevicesDialogLocationBinding)bind(component, view, R.layout.devices_dialog_location);
  }
}
