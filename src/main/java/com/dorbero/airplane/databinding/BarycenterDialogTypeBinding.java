/*
 * Declares the binding for the barycenter_dialog_type layout. It holds one text view, tvWeight,
 * and no bindable variables. The static helpers inflate the layout or attach to an existing view
 * through the data binding library, using the default component unless a component is supplied.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;

/**
 * Only a view reference is kept; there are no model fields to set.
 */
public abstract class BarycenterDialogTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWeight;

  protected BarycenterDialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is fixed at construction and is never replaced afterwards.
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarycenterDialogTypeBinding>inflateInternal(inflater, R.layout.barycenter_dialog_type, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is a detached view.
    return ViewDataBinding.<BarycenterDialogTypeBinding>inflateInternal(inflater, R.layout.barycenter_dialog_type, null, false, component);
  }

  public static BarycenterDialogTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from barycenter_dialog_type.
    return (BarycenterDialogTypeBinding)bind(component, view, R.layout.barycenter_dialog_type);
  }
}
