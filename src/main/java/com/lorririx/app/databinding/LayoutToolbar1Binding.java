package com.lorririx.app.databinding;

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

import com.lorririx.app.R;
import com.lorririx.app.view.ToolbarViewModel;

/**
 * Binding for R.layout.layout_toolbar1. It exposes btn1 and toolbar directly because those views
 * have ids in the layout.
 */
public abstract class LayoutToolbar1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The view references are resolved by the Impl and passed in here; they are final and non-null.
   */
  protected LayoutToolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the toolbar model and rebind the expressions that use it.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  @NonNull
  public static LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Requires a data binding layout at R.layout.layout_toolbar1.
    return ViewDataBinding.<LayoutToolbar1Binding>inflateInternal(inflater, R.layout.layout_toolbar1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  @NonNull
  public static LayoutToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and is not attached.
    return ViewDataBinding.<LayoutToolbar1Binding>inflateInternal(inflater, R.layout.layout_toolbar1, null, false, component);
  }

  public static LayoutToolbar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  public static LayoutToolbar1Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from R.layout.layout_toolbar1; a different layout makes the
    // cast fail.
    return (LayoutToolbar1Binding)bind(component, view, R.layout.layout_toolbar1);
  }
}
