/*
 * References title, message, messageRl, layout_2 and cancelBtn from the dialog_custom_center
 * layout through final fields. A binding can come from inflating the layout or from binding a root
 * view inflated earlier. The overloads lacking a component argument pass DataBindingUtil's default
 * component to the deprecated ones. The deprecated ones give ViewDataBinding the layout id. As the
 * class is abstract, a subclass provides the views through the protected constructor.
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

public abstract class DialogCustomCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView title;

  /**
   * Views are kept as given in the public fields; component, root and local field count go to
   * ViewDataBinding.
   */
  protected DialogCustomCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout layout2, TextView message, RelativeLayout messageRl,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.layout_2 = layout2;
    this.message = message;
    this.messageRl = messageRl;
    this.title = title;
  }

  @NonNull
  public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless it has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout joins root, but the binding's root is still the
    // layout's top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_center, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must place getRoot() into a view tree.
    return ViewDataBinding.<DialogCustomCenterBinding>inflateInternal(inflater, R.layout.dialog_custom_center, null, false, component);
  }

  public static DialogCustomCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated dialog_custom_center layout and casts the result to
    // this class.
    return (DialogCustomCenterBinding)bind(component, view, R.layout.dialog_custom_center);
  }
}
