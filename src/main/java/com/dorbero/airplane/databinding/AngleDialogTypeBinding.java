/*
 * Typed handle for the angle_dialog_type layout that exposes a single TextView, tv2, and declares
 * no bindable variable. Every inflate and bind overload resolves to inflateInternal or the
 * inherited bind with R.layout.angle_dialog_type. The overloads without a component argument
 * supply DataBindingUtil's default component.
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

public abstract class AngleDialogTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv2;

  /**
   * The TextView is stored as passed, so a subclass must hand in the view it found for tv2.
   */
  protected AngleDialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv2 = tv2;
  }

  @NonNull
  public static AngleDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<AngleDialogTypeBinding>inflateInternal(inflater, R.layout.angle_dialog_type, root, attachToRoot, component);
  }

  @NonNull
  public static AngleDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, layout_ attributes on the layout's root get no parent to resolve
    // against until the caller adds the view to a container.
    return ViewDataBinding.<AngleDialogTypeBinding>inflateInternal(inflater, R.layout.angle_dialog_type, null, false, component);
  }

  public static AngleDialogTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleDialogTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from angle_dialog_type.
    return (AngleDialogTypeBinding)bind(component, view, R.layout.angle_dialog_type);
  }
}
