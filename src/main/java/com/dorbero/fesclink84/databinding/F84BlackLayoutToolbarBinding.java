/*
 * Abstract binding for the f84_black_layout_toolbar layout. It exposes the layout's ImageView btn1
 * and its appcompat Toolbar, and holds a bindable ToolbarViewModel that a subclass applies through
 * setToolbarViewModel. Its static factories either inflate the layout or bind an existing view,
 * using DataBindingUtil's default component or one the caller passes in.
 */
package com.dorbero.fesclink84.databinding;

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

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.view.ToolbarViewModel;

public abstract class F84BlackLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The two views are passed in by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected F84BlackLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass; getToolbarViewModel only returns mToolbarViewModel.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static F84BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component let the caller supply a specific binding component; the
    // others use DataBindingUtil's default.
    return ViewDataBinding.<F84BlackLayoutToolbarBinding>inflateInternal(inflater, R.layout.f84_black_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static F84BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a view hierarchy itself.
    return ViewDataBinding.<F84BlackLayoutToolbarBinding>inflateInternal(inflater, R.layout.f84_black_layout_toolbar, null, false, component);
  }

  public static F84BlackLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84BlackLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from f84_black_layout_toolbar and casts the result to this
    // type.
    return (F84BlackLayoutToolbarBinding)bind(component, view, R.layout.f84_black_layout_toolbar);
  }
}
