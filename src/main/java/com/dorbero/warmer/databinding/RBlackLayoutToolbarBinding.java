/*
 * Declares the typed binding for the r_black_layout_toolbar layout, which exposes the btn1 image
 * view and the Toolbar as fields and holds a ToolbarViewModel. The static inflate and bind
 * factories build or wrap the view tree and return an instance of a concrete subclass, since this
 * class is abstract.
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

public abstract class RBlackLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Changed only through the abstract setter, whose implementation also schedules a rebind; the
   * getter just returns it and may return null.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected RBlackLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which the deprecated four-argument form otherwise takes as a
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<RBlackLayoutToolbarBinding>inflateInternal(inflater, R.layout.r_black_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and has no
    // container layout parameters.
    return ViewDataBinding.<RBlackLayoutToolbarBinding>inflateInternal(inflater, R.layout.r_black_layout_toolbar, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static RBlackLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RBlackLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RBlackLayoutToolbarBinding)bind(component, view, R.layout.r_black_layout_toolbar);
  }
}
