/*
 * Declares the abstract binding for the f_layout_toolbar layout. It exposes the btn1 image and the
 * toolbar as public views and holds the ToolbarViewModel variable. Its static inflate and bind
 * factories route through ViewDataBinding with a default or a given binding component.
 */
package com.dorbero.fesclink.databinding;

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

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.view.ToolbarViewModel;

public abstract class FLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots the concrete binding
   * will use.
   */
  protected FLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete binding; getToolbarViewModel only returns mToolbarViewModel, so it stays
   * null until that field is assigned.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
   * deprecated ones.
   */
  @NonNull
  public static FLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FLayoutToolbarBinding>inflateInternal(inflater, R.layout.f_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FLayoutToolbarBinding>inflateInternal(inflater, R.layout.f_layout_toolbar, null, false, component);
  }

  @NonNull
  public static FLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FLayoutToolbarBinding fails with ClassCastException if the binding produced for
    // the view is of another type.
    return (FLayoutToolbarBinding)bind(component, view, R.layout.f_layout_toolbar);
  }
}
