package com.dorbero.fesclink81.databinding;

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

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.view.ToolbarViewModel;

/**
 * Data binding base for the f81_black_layout_toolbar layout; the concrete subclass wires the view
 * model to views.
 */
public abstract class F81BlackLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Views are passed in already found in the inflated hierarchy, so the fields are never null
   * after construction.
   */
  protected F81BlackLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @NonNull
  public static F81BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static F81BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; root also supplies the layout params
    // for the inflated view.
    return ViewDataBinding.<F81BlackLayoutToolbarBinding>inflateInternal(inflater, R.layout.f81_black_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static F81BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static F81BlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout attributes are dropped and the view stays detached until added
    // by the caller.
    return ViewDataBinding.<F81BlackLayoutToolbarBinding>inflateInternal(inflater, R.layout.f81_black_layout_toolbar, null, false, component);
  }

  @NonNull
  public static F81BlackLayoutToolbarBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static F81BlackLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the f81_black_layout_toolbar layout; otherwise binding fails.
    return (F81BlackLayoutToolbarBinding)bind(component, view, R.layout.f81_black_layout_toolbar);
  }
}
