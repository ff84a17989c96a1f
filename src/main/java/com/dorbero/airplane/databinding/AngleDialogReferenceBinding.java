/*
 * Declares typed access to the angle_dialog_reference layout: four TextView fields, tv1 to tv4,
 * and a bindable AngleViewModel. AngleDialogReferenceBindingImpl fills the fields through this
 * constructor and implements setViewModel, which stores the model in mViewModel and schedules a
 * rebind of the four views. The inflate and bind overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class AngleDialogReferenceBinding extends ViewDataBinding {

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @Bindable
  protected AngleViewModel mViewModel;

  protected AngleDialogReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * AngleDialogReferenceBindingImpl stores the value, marks the binding dirty, notifies
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AngleDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates angle_dialog_reference under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AngleDialogReferenceBinding>inflateInternal(inflater, R.layout.angle_dialog_reference, root, attachToRoot, component);
  }

  @NonNull
  public static AngleDialogReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<AngleDialogReferenceBinding>inflateInternal(inflater, R.layout.angle_dialog_reference, null, false, component);
  }

  public static AngleDialogReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleDialogReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against the angle_dialog_reference layout id and
    // casts it to this type.
    return (AngleDialogReferenceBinding)bind(component, view, R.layout.angle_dialog_reference);
  }
}
