/*
 * Declares the typed handle for the toolbar layout. It exposes the two icon buttons, the left text
 * view and the Toolbar root as final fields, and it holds the ToolbarViewModel that a concrete
 * subclass binds. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.f_set_layout_toolbar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.view.ToolbarViewModel;

public abstract class FSetLayoutToolbarBinding extends ViewDataBinding {
  /**
   * The view model is stored here so that getToolbarViewModel can return it, but only the
   * subclass's setToolbarViewModel writes it and triggers a rebind.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  public final ImageView btn1;

  public final ImageView btn2;

  public final TextView leftTv;

  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observables the subclass may watch; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FSetLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, ImageView btn2, TextView leftTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.leftTv = leftTv;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract so that the implementation can set its dirty bit and request a rebind when it
   * stores the value.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static FSetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated toolbar is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FSetLayoutToolbarBinding)ViewDataBinding.<FSetLayoutToolbarBinding>inflateInternal(inflater, R.layout.f_set_layout_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FSetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is inflated unattached and gets no layout params from
    // a parent.
    return (FSetLayoutToolbarBinding)ViewDataBinding.<FSetLayoutToolbarBinding>inflateInternal(inflater, R.layout.f_set_layout_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static FSetLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSetLayoutToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in should be the root of an already inflated f_set_layout_toolbar layout.
    return (FSetLayoutToolbarBinding)ViewDataBinding.<FSetLayoutToolbarBinding>bind(bindingComponent, view, R.layout.f_set_layout_toolbar);
  }
}
