/*
 * Declares the typed binding for the w_scan_activity layout and exposes the animated ImageView and
 * the included toolbar binding as public final fields. It also holds the ScanViewModel that the
 * concrete subclass binds from. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default one and delegate to the overloads that pass the layout id to
 * ViewDataBinding, casting the result back to this type. The subclass constructor takes the views
 * from the binding array and hands them up here; callers then supply the model with setViewModel.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.databinding.WLayoutToolbarBinding;
import com.dorbero.weigh.model.scan.ScanViewModel;

import com.dorbero.weigh.R;

public abstract class WScanActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from binding slot 2 supplied by the subclass.
   */
  @NonNull
  public final ImageView ivAnim;

  /**
   * The included toolbar's binding rather than a view; the subclass passes slot 3 and attaches it
   * as a child binding.
   */
  @NonNull
  public final WLayoutToolbarBinding toolbar;

  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable registrations; the scan subclass passes 4.
   */
  protected WScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnim, WLayoutToolbarBinding toolbar) {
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
  public static WScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_scan_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the root view is left to the caller, while root still
    // provides layout parameters.
    return ViewDataBinding.<WScanActivityBinding>inflateInternal(inflater, R.layout.w_scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_scan_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<WScanActivityBinding>inflateInternal(inflater, R.layout.w_scan_activity, null, false, component);
  }

  public static WScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from w_scan_activity.
    return (WScanActivityBinding)bind(component, view, R.layout.w_scan_activity);
  }
}
