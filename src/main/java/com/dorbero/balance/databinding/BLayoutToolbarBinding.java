/*
 * Abstract typed binding for the b_layout_toolbar layout. It exposes the btn1 ImageView and the
 * Toolbar and holds a ToolbarViewModel for the concrete subclass to bind. Static inflate and bind
 * factories fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * hand the layout id to ViewDataBinding.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.view.ToolbarViewModel;

public abstract class BLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setToolbarViewModel; getToolbarViewModel returns it unchanged, null
   * until set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Receives the two views the subclass pulled from the inflated tree; both fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected BLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory only ever builds a b_layout_toolbar view tree.
    return ViewDataBinding.<BLayoutToolbarBinding>inflateInternal(inflater, R.layout.b_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must place getRoot() in a parent, and no
    // parent layout params are applied during inflation.
    return ViewDataBinding.<BLayoutToolbarBinding>inflateInternal(inflater, R.layout.b_layout_toolbar, null, false, component);
  }

  public static BLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static BLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from b_layout_toolbar.
    return (BLayoutToolbarBinding)bind(component, view, R.layout.b_layout_toolbar);
  }
}
