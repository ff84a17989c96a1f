/*
 * Typed binding for R.layout.camber_activity. It holds the device-switch image and text views, the
 * included toolbar's own binding, and the CamberViewModel that the layout reads. A caller gets an
 * instance from an inflate overload, which builds the view tree, or from bind, which wraps a tree
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. The view model is then handed over through setViewModel, which a subclass implements,
 * and read back with getViewModel.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.camber.CamberViewModel;

public abstract class CamberActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceSwitchIv;

  @NonNull
  public final TextView deviceSwitchTv;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding and not as a
   * view; reach its views through this field.
   */
  @NonNull
  public final CLayoutToolbarBinding toolbar;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected CamberViewModel mViewModel;

  protected CamberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceSwitchIv, TextView deviceSwitchTv, CLayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSwitchIv = deviceSwitchIv;
    this.deviceSwitchTv = deviceSwitchTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CamberViewModel viewModel);

  @Nullable
  public CamberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CamberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CamberActivityBinding>inflateInternal(inflater, R.layout.camber_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CamberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a parent until the caller places it.
    return ViewDataBinding.<CamberActivityBinding>inflateInternal(inflater, R.layout.camber_activity, null, false, component);
  }

  @NonNull
  public static CamberActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamberActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CamberActivityBinding)bind(component, view, R.layout.camber_activity);
  }
}
