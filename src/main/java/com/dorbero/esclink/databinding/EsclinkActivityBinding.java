/*
 * Declares the typed binding for the esclink_activity layout: final fields expose its Bluetooth
 * icon, background container, list, included toolbar binding and toolbar divider, and mViewModel
 * holds the bound EscLinkViewModel. Concrete subclasses fill the view fields through the
 * constructor and implement setViewModel. The static inflate and bind methods route through
 * ViewDataBinding with the esclink_activity layout, and the single-argument forms pass
 * DataBindingUtil's default component.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.esclink.EscLinkViewModel;

public abstract class EsclinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final LinearLayout esclinkBgLl;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Binding of the included toolbar layout, not a plain view, so it has its own variables and
   * pending bindings.
   */
  @NonNull
  public final ELayoutToolbarBinding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Written only by the subclass setViewModel; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  protected EscLinkViewModel mViewModel;

  protected EsclinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, LinearLayout esclinkBgLl, RecyclerView rvData,
      ELayoutToolbarBinding toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIv = bluetoothIv;
    this.esclinkBgLl = esclinkBgLl;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  public abstract void setViewModel(@Nullable EscLinkViewModel viewModel);

  @Nullable
  public EscLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EsclinkActivityBinding>inflateInternal(inflater, R.layout.esclink_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<EsclinkActivityBinding>inflateInternal(inflater, R.layout.esclink_activity, null, false, component);
  }

  public static EsclinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsclinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from esclink_activity rather than inflating a new one.
    return (EsclinkActivityBinding)bind(component, view, R.layout.esclink_activity);
  }
}
