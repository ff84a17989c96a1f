/*
 * Binds the oem_line_activity layout: it keeps final references to a button, a text view, two
 * linear layouts and a plain view, plus a slot for an OemLineViewModel. Instances come from the
 * static inflate methods, which build the views from the layout, or from bind, which wraps an
 * already inflated tree; the model is then stored through setViewModel and read back with
 * getViewModel.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.line.OemLineViewModel;

@SuppressWarnings("unchecked")
public abstract class OemLineActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView customizeTv;

  @NonNull
  public final LinearLayout distanceLl;

  @NonNull
  public final LinearLayout speedLl;

  /**
   * Typed only as View, so using anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected OemLineViewModel mViewModel;

  protected OemLineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView customizeTv, LinearLayout distanceLl, LinearLayout speedLl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.customizeTv = customizeTv;
    this.distanceLl = distanceLl;
    this.speedLl = speedLl;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable OemLineViewModel viewModel);

  @Nullable
  public OemLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OemLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OemLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.oem_line_activity; the
    // non-deprecated ones only add the default component.
    return ViewDataBinding.<OemLineActivityBinding>inflateInternal(inflater, R.layout.oem_line_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OemLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OemLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OemLineActivityBinding>inflateInternal(inflater, R.layout.oem_line_activity, null, false, component);
  }

  public static OemLineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OemLineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this class, so the view should be the root of a
    // tree inflated from oem_line_activity.
    return (OemLineActivityBinding)bind(component, view, R.layout.oem_line_activity);
  }
}
