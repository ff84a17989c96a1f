/*
 * Declares the public binding for the mv_upgrade_activity layout: six final view references and an
 * UpgradeViewModel slot whose setter a subclass provides. Instances come from the static inflate
 * and bind factories, which all pass that layout id to ViewDataBinding, either inflating the
 * layout or wrapping an existing view; the non-deprecated forms fill in the default
 * DataBindingComponent.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.upgrade.UpgradeViewModel;

public abstract class MvUpgradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lay;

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
   * Written only by the subclass's setViewModel and read back by getViewModel; stays null until a
   * model is set.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * The views are stored in the order given with no check of which is which, so a subclass must
   * pass each view in its matching position.
   */
  protected MvUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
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

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static MvUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvUpgradeActivityBinding>inflateInternal(inflater, R.layout.mv_upgrade_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static MvUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvUpgradeActivityBinding>inflateInternal(inflater, R.layout.mv_upgrade_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static MvUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MvUpgradeActivityBinding)bind(component, view, R.layout.mv_upgrade_activity);
  }
}
