/*
 * Abstract binding for the g_x5_web_activity layout, which exposes its WebView and an
 * X5WebViewModel that a subclass pushes into the views. Every static inflate and bind method goes
 * through ViewDataBinding with that layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.x5_web.X5WebViewModel;

public abstract class GX5WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  @Bindable
  protected X5WebViewModel mViewModel;

  protected GX5WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable X5WebViewModel viewModel);

  @Nullable
  public X5WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GX5WebActivityBinding>inflateInternal(inflater, R.layout.g_x5_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params and returned unattached.
    return ViewDataBinding.<GX5WebActivityBinding>inflateInternal(inflater, R.layout.g_x5_web_activity, null, false, component);
  }

  public static GX5WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GX5WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from g_x5_web_activity, because bind picks the
    // binding class from that layout id.
    return (GX5WebActivityBinding)bind(component, view, R.layout.g_x5_web_activity);
  }
}
