/*
 * Declares the binding type for the c_scan_activity layout. It exposes the animated ImageView
 * ivAnim and the included toolbar's own CLayoutToolbarBinding, and holds the ScanViewModel that a
 * subclass binds through setViewModel. Every inflate overload ends in inflateInternal with that
 * layout id; the shorter overloads supply DataBindingUtil's default component. bind attaches to a
 * view that has already been inflated from the same layout.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.scan.ScanViewModel;

public abstract class CScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final CLayoutToolbarBinding toolbar;

  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * The constructor only stores the views. Clearing tags, linking the included binding and the
   * first invalidation are left to the concrete subclass.
   */
  protected CScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnim, CLayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CScanActivityBinding>inflateInternal(inflater, R.layout.c_scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to nothing, and the
    // caller has to add it to a view hierarchy.
    return ViewDataBinding.<CScanActivityBinding>inflateInternal(inflater, R.layout.c_scan_activity, null, false, component);
  }

  public static CScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CScanActivityBinding)bind(component, view, R.layout.c_scan_activity);
  }
}
