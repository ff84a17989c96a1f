/*
 * Declares the typed binding for the w_layout_toolbar layout. It exposes the layout's ImageView
 * btn1 and Toolbar toolbar as fixed fields and holds a bindable ToolbarViewModel. Static inflate
 * overloads create the views from the layout, and bind overloads wrap a view that already exists.
 * The argument-light forms add DataBindingUtil's default component and forward to the deprecated
 * forms, which call inflateInternal or bind with R.layout.w_layout_toolbar. A subclass constructor
 * passes in the two views and implements setToolbarViewModel.
 */
package com.dorbero.weigh.databinding;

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

import com.dorbero.weigh.view.ToolbarViewModel;

import com.dorbero.weigh.R;

public abstract class WLayoutToolbarBinding extends ViewDataBinding {
  /**
   * btn1 and toolbar are assigned once in the constructor and never change, so references taken
   * from them stay valid for the binding's lifetime.
   */
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass passes in views it has already found in the inflated layout, so both fields are
   * set before any caller can reach them.
   */
  protected WLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  /**
   * This setter is abstract, so whether a new model triggers a rebind depends entirely on the
   * subclass.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static WLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_layout_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The layout id selects which binding
    // inflateInternal produces.
    return ViewDataBinding.<WLayoutToolbarBinding>inflateInternal(inflater, R.layout.w_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_layout_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the toolbar view comes back detached and the
    // caller must place it.
    return ViewDataBinding.<WLayoutToolbarBinding>inflateInternal(inflater, R.layout.w_layout_toolbar, null, false, component);
  }

  public static WLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from w_layout_toolbar. A view from any other layout produces
    // a different binding, and the cast fails.
    return (WLayoutToolbarBinding)bind(component, view, R.layout.w_layout_toolbar);
  }
}
