/*
 * Binds the journey_dialog_empennage layout to a JourneyViewModel and exposes its three text
 * views, tv1, tv2 and tv3, as fields. Inflation and binding go through the static overloads, which
 * all resolve to R.layout.journey_dialog_empennage; the shorter ones use DataBindingUtil's default
 * component. setViewModel is abstract, so a concrete subclass stores the model into mViewModel and
 * drives the updates, while getViewModel only returns that stored value.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.journey.JourneyViewModel;

public abstract class JourneyDialogEmpennageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected JourneyViewModel mViewModel;

  /**
   * The three text views arrive already located in the inflated tree and stay fixed for the life
   * of the binding.
   */
  protected JourneyDialogEmpennageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JourneyDialogEmpennageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogEmpennageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.journey_dialog_empennage under root and returns the binding that matches
    // the layout.
    return ViewDataBinding.<JourneyDialogEmpennageBinding>inflateInternal(inflater, R.layout.journey_dialog_empennage, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyDialogEmpennageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogEmpennageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<JourneyDialogEmpennageBinding>inflateInternal(inflater, R.layout.journey_dialog_empennage, null, false, component);
  }

  public static JourneyDialogEmpennageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyDialogEmpennageBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyDialogEmpennageBinding)bind(component, view, R.layout.journey_dialog_empennage);
  }
}
