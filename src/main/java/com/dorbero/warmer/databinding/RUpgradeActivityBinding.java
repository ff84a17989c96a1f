/*
 * Describes the bound views of the upgrade screen's r_upgrade_activity layout: final references to
 * the included toolbar binding, one image view and four text views, plus the bindable upgrade view
 * model. The static inflate and bind methods create or attach an instance for that layout through
 * ViewDataBinding, which returns the concrete subclass. setViewModel is left to that subclass,
 * which stores the model and schedules a rebind.
 */
package com.dorbero.warmer.databinding;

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

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.upgrade.UpgradeViewModel;

public abstract class RUpgradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RLayoutToolbarBinding lay;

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
   * Written by the subclass's setViewModel and read by getViewModel and by the binding pass; null
   * until a model is set.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; the local field count tells the base
   * class how many observable slots to track.
   */
  protected RUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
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
  public static RUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RUpgradeActivityBinding>inflateInternal(inflater, R.layout.r_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<RUpgradeActivityBinding>inflateInternal(inflater, R.layout.r_upgrade_activity, null, false, component);
  }

  public static RUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from r_upgrade_activity, since the
    // binding class is looked up by that layout id.
    return (RUpgradeActivityBinding)bind(component, view, R.layout.r_upgrade_activity);
  }
}
