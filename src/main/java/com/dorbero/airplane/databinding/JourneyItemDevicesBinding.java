/*
 * Abstract binding for the journey_item_devices layout that carries a JourneyDevicesViewModel. The
 * concrete subclass implements setViewModel, while getViewModel reads the shared mViewModel field.
 * The static inflate and bind helpers resolve to the library's inflateInternal or bind with that
 * layout id. They fall back to DataBindingUtil's default component when none is passed.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.journey.JourneyDevicesViewModel;

public abstract class JourneyItemDevicesBinding extends ViewDataBinding {
  @Bindable
  protected JourneyDevicesViewModel mViewModel;

  /**
   * Only passes the observable slot count through; this class exposes no view fields.
   */
  protected JourneyItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The annotation allows null; what a null model does to the views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable JourneyDevicesViewModel viewModel);

  @Nullable
  public JourneyDevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload with the default component.
   */
  @NonNull
  public static JourneyItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyItemDevicesBinding>inflateInternal(inflater, R.layout.journey_item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @Deprecated
  @NonNull
  public static JourneyItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JourneyItemDevicesBinding>inflateInternal(inflater, R.layout.journey_item_devices, null, false, component);
  }

  public static JourneyItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to this type, so the view is expected to come from
   * journey_item_devices.
   */
  @Deprecated
  public static JourneyItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyItemDevicesBinding)bind(component, view, R.layout.journey_item_devices);
  }
}
