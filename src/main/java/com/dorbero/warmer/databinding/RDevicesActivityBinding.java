/*
 * Declares the typed binding for the device list screen. It holds the cancel and name text views
 * and the current DevicesViewModel, and offers static entry points that either inflate the
 * r_devices_activity layout or wrap a view already inflated from it. Every inflate overload ends
 * in inflateInternal with that layout. The shorter overloads fill in DataBindingUtil's default
 * component before delegating. A concrete subclass supplies setViewModel, and getViewModel reads
 * back the stored field.
 */
package com.dorbero.warmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.devices.DevicesViewModel;

/**
 * Binding for the device list screen: a cancel text, a name text and a view model.
 */
public abstract class RDevicesActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it refers to the same view for the binding's whole life.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView nameTv;

  /**
   * Bindable so setting the view model notifies observers of this binding.
   */
  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * The local field count says how many observable fields the subclass may register for change
   * tracking.
   */
  protected RDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.nameTv = nameTv;
  }

  /**
   * Setting the view model marks its dependent views dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    // Returns the field as it stands, which is null before any view model is assigned; nothing
    // here observes later changes to it.
    return mViewModel;
  }

  @NonNull
  public static RDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device list layout and returns its generated binding.
    return ViewDataBinding.<RDevicesActivityBinding>inflateInternal(inflater, R.layout.r_devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<RDevicesActivityBinding>inflateInternal(inflater, R.layout.r_devices_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component; the view must come from the device list layout.
   */
  public static RDevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from the device list layout.
    return (RDevicesActivityBinding)bind(component, view, R.layout.r_devices_activity);
  }
}
