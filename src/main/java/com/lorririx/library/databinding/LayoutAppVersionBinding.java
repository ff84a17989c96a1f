/*
 * Binding for the layout_app_version layout. It exposes btnOk, ivCancel and lay, and holds an
 * AppVersionBean as its bindable variable. setBean is abstract, so the concrete binding stores the
 * bean and schedules the views to refresh. getBean returns whatever was stored last, or null
 * before any call. As in the dialog bindings, the short inflate and bind forms fill in the default
 * component and pass the layout id to ViewDataBinding.
 */
package com.lorririx.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.R;
import com.lorririx.library.bean.AppVersionBean;

public abstract class LayoutAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Written only through setBean in the concrete subclass; getBean reads it back unchanged.
   */
  @Bindable
  protected AppVersionBean mBean;

  protected LayoutAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivCancel, RelativeLayout lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivCancel = ivCancel;
    this.lay = lay;
  }

  /**
   * Implementations store the bean and request a rebind, so the views change later, not inside
   * this call.
   */
  public abstract void setBean(@Nullable AppVersionBean bean);

  @Nullable
  public AppVersionBean getBean() {
    // Null until setBean is called, and null again after setBean(null).
    return mBean;
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is attached to root; the binding still refers to the
    // layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, null, false, component);
  }

  public static LayoutAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_app_version; the result is cast to this
    // type.
    return (LayoutAppVersionBinding)bind(component, view, R.layout.layout_app_version);
  }
}
