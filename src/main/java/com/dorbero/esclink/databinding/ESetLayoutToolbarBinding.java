/*
 * Declares the view fields of the e_set_layout_toolbar layout (two ImageViews, a TextView and a
 * Toolbar) and its ToolbarViewModel variable, with static inflate and bind entry points. A
 * subclass fills the view fields through the protected constructor and must implement
 * setToolbarViewModel. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.dorbero.esclink.view.ToolbarViewModel;

public abstract class ESetLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views are
   * stored as given.
   */
  protected ESetLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, ImageView btn2, TextView leftTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.leftTv = leftTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation is expected to store the model, mark it dirty and request a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ESetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.e_set_layout_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ESetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ESetLayoutToolbarBinding>inflateInternal(inflater, R.layout.e_set_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ESetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.e_set_layout_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ESetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ESetLayoutToolbarBinding>inflateInternal(inflater, R.layout.e_set_layout_toolbar, null, false, component);
  }

  public static ESetLayoutToolbarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ESetLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from e_set_layout_toolbar.
    return (ESetLayoutToolbarBinding)bind(component, view, R.layout.e_set_layout_toolbar);
  }
}
