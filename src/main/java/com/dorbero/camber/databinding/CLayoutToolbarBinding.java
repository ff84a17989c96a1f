/*
 * Gives typed access to the c_layout_toolbar layout's Toolbar and its btn1 ImageView, together
 * with the ToolbarViewModel that the layout reads. Callers get an instance from inflate or bind,
 * which passes the layout id to ViewDataBinding, and then call setToolbarViewModel. That method is
 * implemented by a subclass, which stores the model in mToolbarViewModel and updates the views.
 * When no component is given, the overloads without one pass DataBindingUtil's default component.
 */
package com.dorbero.camber.databinding;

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

import com.dorbero.camber.R;
import com.dorbero.camber.view.ToolbarViewModel;

public abstract class CLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass writes this field, through setToolbarViewModel. getToolbarViewModel returns it
   * directly, so it is null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * btn1 and toolbar are the views the subclass pulls from its mapped view array and passes in.
   */
  protected CLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  /**
   * Callers must call this before the layout's expressions can show any model values.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static CLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass ViewDataBinding creates. With attachToRoot false, the
    // view is not added to root.
    return ViewDataBinding.<CLayoutToolbarBinding>inflateInternal(inflater, R.layout.c_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must put getRoot() into a container.
    return ViewDataBinding.<CLayoutToolbarBinding>inflateInternal(inflater, R.layout.c_layout_toolbar, null, false, component);
  }

  public static CLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from c_layout_toolbar so that the layout id
    // matches.
    return (CLayoutToolbarBinding)bind(component, view, R.layout.c_layout_toolbar);
  }
}
