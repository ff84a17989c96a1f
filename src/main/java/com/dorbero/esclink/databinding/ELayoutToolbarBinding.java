/*
 * Declares the typed view holder for the toolbar layout. It exposes btn1 and the Toolbar and holds
 * a ToolbarViewModel that a concrete subclass binds into them. The static inflate and bind methods
 * create or attach an instance for R.layout.e_layout_toolbar. The shorter overloads fill in the
 * default binding component.
 */
package com.dorbero.esclink.databinding;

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

import com.dorbero.esclink.R;
import com.dorbero.esclink.view.ToolbarViewModel;

public abstract class ELayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's setToolbarViewModel writes this field and getToolbarViewModel returns it, so it
   * is null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass can register.
   */
  protected ELayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ELayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ELayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // created for that layout.
    return ViewDataBinding.<ELayoutToolbarBinding>inflateInternal(inflater, R.layout.e_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ELayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ELayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached, and no parent layout params can be applied.
    return ViewDataBinding.<ELayoutToolbarBinding>inflateInternal(inflater, R.layout.e_layout_toolbar, null, false, component);
  }

  public static ELayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ELayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.e_layout_toolbar, because the cast assumes the binding
    // found for it has this type.
    return (ELayoutToolbarBinding)bind(component, view, R.layout.e_layout_toolbar);
  }
}
