/*
 * Holds the btn1 image view and the Toolbar of the t_layout_toolbar layout, together with the
 * ToolbarViewModel bound to them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The result is returned typed as this
 * class, and storing a model is left to a subclass through the abstract setToolbarViewModel.
 */
package com.dorbero.temp.databinding;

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

import com.dorbero.temp.R;
import com.dorbero.temp.view.ToolbarViewModel;

public abstract class TLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getToolbarViewModel; it stays null until a subclass's setter stores a model, so
   * callers must handle null.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected TLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TLayoutToolbarBinding>inflateInternal(inflater, R.layout.t_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<TLayoutToolbarBinding>inflateInternal(inflater, R.layout.t_layout_toolbar, null, false, component);
  }

  public static TLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from t_layout_toolbar; a binding for another layout
    // would not match this type.
    return (TLayoutToolbarBinding)bind(component, view, R.layout.t_layout_toolbar);
  }
}
