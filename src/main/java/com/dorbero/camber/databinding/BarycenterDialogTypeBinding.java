/*
 * Wraps the inflated c_barycenter_dialog_type layout in a typed binding that exposes its one
 * weight TextView. The static inflate and bind methods either build the view tree from the layout
 * or attach to a view that already exists. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those hand the layout id to ViewDataBinding, which looks up
 * the binding class for it.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;

public abstract class BarycenterDialogTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWeight;

  /**
   * _localFieldCount is the number of observable slots a subclass will register with
   * updateRegistration; it is passed straight to ViewDataBinding.
   */
  protected BarycenterDialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned root is not added to root, and the caller must add
    // it.
    return ViewDataBinding.<BarycenterDialogTypeBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_type, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a container
    // itself.
    return ViewDataBinding.<BarycenterDialogTypeBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_type, null, false, component);
  }

  public static BarycenterDialogTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout's binding class before the
    // cast.
    return (BarycenterDialogTypeBinding)bind(component, view, R.layout.c_barycenter_dialog_type);
  }
}
