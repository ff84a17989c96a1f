/*
 * Abstract binding for the toolbar layout. It keeps the right-hand button image and the toolbar as
 * public view fields, and it holds the toolbar view model that a concrete subclass applies to the
 * views. Every inflate and bind overload ends in ViewDataBinding's inflate or bind with the
 * a_layout_toolbar layout. The short forms pass DataBindingUtil's default component, so callers
 * get a working binding without naming the subclass.
 */
package com.dorbero.airplane.databinding;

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

import com.dorbero.airplane.R;
import com.dorbero.airplane.view.ToolbarViewModel;

public abstract class ALayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable so the subclass setter can notify observers of this property;
   * getToolbarViewModel reads it back unchanged, null included.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass has already located the views; the local field count tells the base class how
   * many observable fields it may register listeners for.
   */
  protected ALayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ALayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time, so whatever DataBindingUtil holds at that
    // moment is the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ALayoutToolbarBinding>inflateInternal(inflater, R.layout.a_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ALayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns the inflated toolbar detached, leaving the
    // caller to add it to a hierarchy.
    return ViewDataBinding.<ALayoutToolbarBinding>inflateInternal(inflater, R.layout.a_layout_toolbar, null, false, component);
  }

  public static ALayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ALayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from a_layout_toolbar, because bind resolves
    // the binding class from that layout id.
    return (ALayoutToolbarBinding)bind(component, view, R.layout.a_layout_toolbar);
  }
}
