/*
 * Exposes the two choice labels of the c_barycenter_dialog_shelf layout and one AirModel variable.
 * The subclass BarycenterDialogShelfBindingImpl implements setAirModel, and executeBindings styles
 * the labels from the model. Instances come from the static inflate methods or from bind on an
 * inflated view, and every path delegates to ViewDataBinding. The overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;

public abstract class BarycenterDialogShelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPre;

  @Bindable
  protected AirModel mAirModel;

  protected BarycenterDialogShelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPost, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPost = tvPost;
    this.tvPre = tvPre;
  }

  /**
   * The implementation registers the model for change events and marks the binding dirty, so the
   * label styles follow the model.
   */
  public abstract void setAirModel(@Nullable AirModel airModel);

  @Nullable
  public AirModel getAirModel() {
    return mAirModel;
  }

  @NonNull
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.c_barycenter_dialog_shelf; the implementation's casts depend on
    // its view order.
    return ViewDataBinding.<BarycenterDialogShelfBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BarycenterDialogShelfBinding>inflateInternal(inflater, R.layout.c_barycenter_dialog_shelf, null, false, component);
  }

  public static BarycenterDialogShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from c_barycenter_dialog_shelf, which is the layout
    // id passed in.
    return (BarycenterDialogShelfBinding)bind(component, view, R.layout.c_barycenter_dialog_shelf);
  }
}
