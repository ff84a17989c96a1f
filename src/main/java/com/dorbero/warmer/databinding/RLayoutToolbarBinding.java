/*
 * Declares the binding type for the r_layout_toolbar layout, which exposes the toolbar and its
 * right-hand image button as public views and holds a bindable ToolbarViewModel. The static
 * inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses must implement setToolbarViewModel, and getToolbarViewModel returns whatever that
 * setter stored.
 */
package com.dorbero.warmer.databinding;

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

import com.dorbero.warmer.R;
import com.dorbero.warmer.view.ToolbarViewModel;

public abstract class RLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setter, and read back by getToolbarViewModel and by the
   * subclass when it rebinds.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected RLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass will register, and the base
    // class sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  /**
   * An implementation is expected to store the model in mToolbarViewModel and then schedule a
   * rebind so the views reflect it.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static RLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.r_layout_toolbar under root and returns the binding.
    // Whether the view is added to root depends on attachToRoot.
    return ViewDataBinding.<RLayoutToolbarBinding>inflateInternal(inflater, R.layout.r_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller has to add it.
    return ViewDataBinding.<RLayoutToolbarBinding>inflateInternal(inflater, R.layout.r_layout_toolbar, null, false, component);
  }

  public static RLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is the root of r_layout_toolbar.
    return (RLayoutToolbarBinding)bind(component, view, R.layout.r_layout_toolbar);
  }
}
