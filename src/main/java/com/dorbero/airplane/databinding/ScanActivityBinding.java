/*
 * Typed holder for the scan_activity layout. It keeps the animated ImageView and the included
 * toolbar's binding as final fields, and stores the ScanViewModel that a subclass applies through
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.scan_activity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.scan.ScanViewModel;

public abstract class ScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ALayoutToolbarBinding toolbar;

  /**
   * Returned by getViewModel. The abstract setViewModel is where a subclass stores it and
   * schedules the views to refresh.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 4 in
   * ScanActivityBindingImpl.
   */
  protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnim, ALayoutToolbarBinding toolbar) {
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
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is forced to false, so the root view comes back detached.
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, null, false, component);
  }

  public static ScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from scan_activity, and the cast expects that layout's binding
    // class.
    return (ScanActivityBinding)bind(component, view, R.layout.scan_activity);
  }
}
