/*
 * Gives typed access to the journey_dialog_devices layout, whose only referenced view is a
 * RecyclerView. The binding is created either by inflating the layout or by binding an existing
 * view tree. It declares no bindable variables, so whatever fills the list works through the
 * recycler field directly. Every inflate and bind overload resolves to
 * R.layout.journey_dialog_devices, and the shorter ones pass DataBindingUtil's default component.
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

public abstract class JourneyDialogDevicesBinding extends ViewDataBinding {
  /**
   * The list view from the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  protected JourneyDialogDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    // The local field count from the subclass is handed to ViewDataBinding, and the recycler is
    // kept for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static JourneyDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyDialogDevicesBinding>inflateInternal(inflater, R.layout.journey_dialog_devices, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller decides where the dialog's root
    // view goes.
    return ViewDataBinding.<JourneyDialogDevicesBinding>inflateInternal(inflater, R.layout.journey_dialog_devices, null, false, component);
  }

  /**
   * The view must be the root of a journey_dialog_devices tree; the result is cast to this type.
   */
  public static JourneyDialogDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyDialogDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyDialogDevicesBinding)bind(component, view, R.layout.journey_dialog_devices);
  }
}
