/*
 * Abstract binding for the angle_dialog_airfoil layout that exposes its three TextViews, tv1, tv2
 * and tv3, and a bindable AngleViewModel. The inflate and bind overloads route to ViewDataBinding
 * with R.layout.angle_dialog_airfoil, using the default binding component when none is passed.
 * They return the concrete subclass that implements setViewModel.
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
import com.dorbero.airplane.model.angle.AngleViewModel;

public abstract class AngleDialogAirfoilBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * getViewModel returns this unchanged; storing a new value is left to the concrete setViewModel.
   */
  @Bindable
  protected AngleViewModel mViewModel;

  protected AngleDialogAirfoilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the inflated view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static AngleDialogAirfoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogAirfoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AngleDialogAirfoilBinding>inflateInternal(inflater, R.layout.angle_dialog_airfoil, root, attachToRoot, component);
  }

  @NonNull
  public static AngleDialogAirfoilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogAirfoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AngleDialogAirfoilBinding>inflateInternal(inflater, R.layout.angle_dialog_airfoil, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from angle_dialog_airfoil, using the default component.
   */
  public static AngleDialogAirfoilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleDialogAirfoilBinding bind(@NonNull View view, @Nullable Object component) {
    return (AngleDialogAirfoilBinding)bind(component, view, R.layout.angle_dialog_airfoil);
  }
}
