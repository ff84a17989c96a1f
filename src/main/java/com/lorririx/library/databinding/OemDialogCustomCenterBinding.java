/*
 * Wraps the oem_dialog_custom_center layout in a data binding object that exposes its cancel
 * button, title, message, message container and a LinearLayout. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.oem_dialog_custom_center. They use the default binding component unless one is passed,
 * and the inflated views reach the fields through the protected constructor.
 */
package com.lorririx.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.R;

public abstract class OemDialogCustomCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * The field keeps the underscore spelling, while the constructor parameter that fills it is
   * named layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView title;

  /**
   * Called with the views already found in the inflated tree, in the order cancelBtn, layout2,
   * message, messageRl, title. Callers must keep that order, because all five parameters after the
   * count are views of only three types.
   */
  protected OemDialogCustomCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, LinearLayout layout2, TextView message,
      RelativeLayout messageRl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.layout_2 = layout2;
    this.message = message;
    this.messageRl = messageRl;
    this.title = title;
  }

  @NonNull
  public static OemDialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OemDialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<OemDialogCustomCenterBinding>inflateInternal(inflater, R.layout.oem_dialog_custom_center, root, attachToRoot, component);
  }

  @NonNull
  public static OemDialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OemDialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself, for example as a dialog's
    // content view.
    return ViewDataBinding.<OemDialogCustomCenterBinding>inflateInternal(inflater, R.layout.oem_dialog_custom_center, null, false, component);
  }

  public static OemDialogCustomCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OemDialogCustomCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by matching it against the oem_dialog_custom_center layout
    // id, then casts the result to this type.
    return (OemDialogCustomCenterBinding)bind(component, view, R.layout.oem_dialog_custom_center);
  }
}
