/*
 * Declares the toolbar binding's two views, btn1 and toolbar, and the ToolbarViewModel it shows,
 * plus static inflate and bind entry points for R.layout.f84_layout_toolbar1. Every overload ends
 * in the library's inflateInternal or bind call keyed on that layout, and those without a
 * component use the default one. A concrete subclass implements setToolbarViewModel and the
 * binding itself.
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

public abstract class F84LayoutToolbar1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setToolbarViewModel and returned unchanged by getToolbarViewModel.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The views arrive already found by the subclass, which also supplies _localFieldCount.
   */
  protected F84LayoutToolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static F84LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return ViewDataBinding.<F84LayoutToolbar1Binding>inflateInternal(inflater, R.layout.f84_layout_toolbar1, root, attachToRoot, component);
  }

  @NonNull
  public static F84LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<F84LayoutToolbar1Binding>inflateInternal(inflater, R.layout.f84_layout_toolbar1, null, false, component);
  }

  /**
   * The view must be the root of an f84_layout_toolbar1 layout, since binding is keyed on that
   * layout id.
   */
  public static F84LayoutToolbar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84LayoutToolbar1Binding bind(@NonNull View view, @Nullable Object component) {
    return (F84LayoutToolbar1Binding)bind(component, view, R.layout.f84_layout_toolbar1);
  }
}
