/*
 * Typed binding for the upgrade screen layout. It exposes the included toolbar binding and five
 * views as public final fields, holds the UpgradeViewModel, and provides inflate and bind
 * factories tied to R.layout.w_upgrade_activity. Subclasses pass the resolved views into the
 * constructor, and callers may use these fields directly in addition to setting the model.
 */
package com.dorbero.weigh.databinding;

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

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.upgrade.UpgradeViewModel;

public abstract class WUpgradeActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. Its own variables are set through this object, not
   * through this class.
   */
  @NonNull
  public final WLayoutToolbarBinding lay;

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
   * Changed only through setViewModel so that a rebind follows.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * Each view is resolved by the subclass and stored once, so these references stay fixed for the
   * binding's lifetime.
   */
  protected WUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WLayoutToolbarBinding lay, TextView mBackTv,
      ImageView mCircleIv,
      TextView mPercentageTv,
      TextView mRetryTv,
      TextView mStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mBackTv = mBackTv;
    this.mCircleIv = mCircleIv;
    this.mPercentageTv = mPercentageTv;
    this.mRetryTv = mRetryTv;
    this.mStatusTv = mStatusTv;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<WUpgradeActivityBinding>inflateInternal(inflater, R.layout.w_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout file alone sets the layout parameters.
    return ViewDataBinding.<WUpgradeActivityBinding>inflateInternal(inflater, R.layout.w_upgrade_activity, null, false, component);
  }

  public static WUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from w_upgrade_activity.
    return (WUpgradeActivityBinding)bind(component, view, R.layout.w_upgrade_activity);
  }
}
