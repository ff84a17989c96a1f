/*
 * Base binding type for the upgrade screen. It keeps the included toolbar binding and five views
 * as public final fields and holds the model for its subclass. Its inflate and bind entry points
 * all resolve to the c_upgrade_activity layout.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.upgrade.UpgradeViewModel;

/**
 * Binding for the c_upgrade_activity layout with five views and an included toolbar.
 */
public abstract class CUpgradeActivityBinding extends ViewDataBinding {
  /**
   * Child binding for the toolbar include, through which callers reach the toolbar's views and
   * model.
   */
  @NonNull
  public final CLayoutToolbarBinding lay;

  /**
   * The five view fields are assigned once in the constructor and cannot be reassigned, so callers
   * may read them directly.
   */
  @NonNull
  public final TextView mBackTv;

  @NonNull
  public final ImageView mCircleIv;

  @NonNull
  public final TextView mPercentageTv;

  @NonNull
  public final TextView mRetryTv;

  @NonNull
  public final TextView mStatusTv;

  /**
   * The last model given to setViewModel, null until then; getViewModel returns it as it is.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * Argument order follows the subclass's bindings array; reordering here mismatches the views.
   */
  protected CUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CLayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
      TextView mRetryTv, TextView mStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mBackTv = mBackTv;
    this.mCircleIv = mCircleIv;
    this.mPercentageTv = mPercentageTv;
    this.mRetryTv = mRetryTv;
    this.mStatusTv = mStatusTv;
  }

  /**
   * Subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, as do the other overloads that are not deprecated.
   */
  @NonNull
  public static CUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates c_upgrade_activity; with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<CUpgradeActivityBinding>inflateInternal(inflater, R.layout.c_upgrade_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static CUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached anywhere.
    return ViewDataBinding.<CUpgradeActivityBinding>inflateInternal(inflater, R.layout.c_upgrade_activity, null, false, component);
  }

  /**
   * Goes through the default component; the overload below states which view it needs.
   */
  public static CUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a c_upgrade_activity layout.
    return (CUpgradeActivityBinding)bind(component, view, R.layout.c_upgrade_activity);
  }
}
