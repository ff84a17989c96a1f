/*
 * Typed holder for the upgrade_activity layout. The views mBackTv, mRetryTv, mStatusTv,
 * mPercentageTv and mCircleIv, plus the included toolbar binding lay, are exposed as final fields.
 * The UpgradeViewModel is stored for a subclass to apply through setViewModel. Each inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.upgrade_activity, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.dorbero.airplane.databinding;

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

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.upgrade.UpgradeViewModel;

public abstract class UpgradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ALayoutToolbarBinding lay;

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
   * Returned by getViewModel. A subclass's setViewModel stores it and marks the views for refresh.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass. In UpgradeActivityBindingImpl,
   * _localFieldCount is 7, one slot per watched observable.
   */
  protected UpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ALayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
      TextView mRetryTv, TextView mStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mBackTv = mBackTv;
    this.mCircleIv = mCircleIv;
    this.mPercentageTv = mPercentageTv;
    this.mRetryTv = mRetryTv;
    this.mStatusTv = mStatusTv;
  }

  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no custom DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeActivityBinding>inflateInternal(inflater, R.layout.upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the root returns detached.
    return ViewDataBinding.<UpgradeActivityBinding>inflateInternal(inflater, R.layout.upgrade_activity, null, false, component);
  }

  public static UpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from upgrade_activity, and the cast expects that layout's
    // binding class.
    return (UpgradeActivityBinding)bind(component, view, R.layout.upgrade_activity);
  }
}
