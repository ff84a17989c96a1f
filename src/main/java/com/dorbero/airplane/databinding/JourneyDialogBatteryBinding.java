/*
 * Declares the binding for the journey_dialog_battery layout: a single bindable JourneyViewModel
 * and the factory methods that inflate or bind that layout. It exposes no view fields, so callers
 * affect the dialog's views only through the view model. JourneyDialogBatteryBindingImpl supplies
 * setViewModel and the code that pushes the model's battery values into the views.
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
import com.dorbero.airplane.model.journey.JourneyViewModel;

public abstract class JourneyDialogBatteryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected JourneyViewModel mViewModel;

  /**
   * No views are passed in, which matches the absence of view fields in this class.
   */
  protected JourneyDialogBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JourneyDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyDialogBatteryBinding>inflateInternal(inflater, R.layout.journey_dialog_battery, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyDialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the dialog can install the returned root view
    // wherever it needs.
    return ViewDataBinding.<JourneyDialogBatteryBinding>inflateInternal(inflater, R.layout.journey_dialog_battery, null, false, component);
  }

  public static JourneyDialogBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyDialogBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyDialogBatteryBinding)bind(component, view, R.layout.journey_dialog_battery);
  }
}
