/*
 * Declares the dialog binding for the barycenter_dialog_shelf layout. It exposes two text views
 * and a bindable AirModel. The static inflate and bind helpers create or attach the concrete
 * binding through the data binding library, using the default component unless one is passed in.
 * The abstract setter leaves it to the implementation to store the model and schedule a rebind.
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
import com.dorbero.airplane.bean.AirModel;

public abstract class BarycenterDialogShelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPre;

  /**
   * Subclasses write this field in setAirModel. The getter only returns it.
   */
  @Bindable
  protected AirModel mAirModel;

  protected BarycenterDialogShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPost, TextView tvPre) {
    // _localFieldCount tells the base class how many observable slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPost = tvPost;
    this.tvPre = tvPre;
  }

  public abstract void setAirModel(@Nullable AirModel airModel);

  @Nullable
  public AirModel getAirModel() {
    return mAirModel;
  }

  @NonNull
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload, which inflates the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarycenterDialogShelfBinding>inflateInternal(inflater, R.layout.barycenter_dialog_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<BarycenterDialogShelfBinding>inflateInternal(inflater, R.layout.barycenter_dialog_shelf, null, false, component);
  }

  public static BarycenterDialogShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterDialogShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view came from barycenter_dialog_shelf.
    return (BarycenterDialogShelfBinding)bind(component, view, R.layout.barycenter_dialog_shelf);
  }
}
