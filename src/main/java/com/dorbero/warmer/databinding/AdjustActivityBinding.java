/*
 * Abstract data-binding class for the adjust_activity layout that holds the included toolbar
 * binding and the AdjustViewModel variable. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default binding component
 * when none is passed.
 */
package com.dorbero.warmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.adjust.AdjustViewModel;

@SuppressWarnings("all")
public abstract class AdjustActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, fixed at construction.
   */
  public final RBlackLayoutToolbarBinding toolbar;

  @Bindable
  protected AdjustViewModel mViewModel;

  protected AdjustActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBlackLayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AdjustViewModel viewModel);

  public AdjustViewModel getViewModel() {
    return mViewModel;
  }

  public static AdjustActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjustActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdjustActivityBinding>inflateInternal(inflater, R.layout.adjust_activity, root, attachToRoot, component);
  }

  public static AdjustActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjustActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<AdjustActivityBinding>inflateInternal(inflater, R.layout.adjust_activity, null, false, component);
  }

  public static AdjustActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjustActivityBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes that view came from adjust_activity.
    return (AdjustActivityBinding)bind(component, view, R.layout.adjust_activity);
  }
}
