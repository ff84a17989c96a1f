/*
 * Declares the views and the bindable UpgradeViewModel for the t_upgrade_activity layout, together
 * with factory methods, and leaves setViewModel to a subclass that does the binding work. The
 * included toolbar is exposed as its own binding in lay, next to the text and image views. Each
 * inflate and bind variant passes the layout id to ViewDataBinding, using the default component
 * when none is given.
 */
package com.dorbero.temp.databinding;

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

import com.dorbero.temp.R;
import com.dorbero.temp.model.upgrade.UpgradeViewModel;

public abstract class TUpgradeActivityBinding extends ViewDataBinding {

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it, and it is null
   * before the first call.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * lay is the binding object of the included toolbar layout, not a plain View, so its own
   * variables can be set through it.
   */
  @NonNull
  public final TLayoutToolbarBinding lay;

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
   * The subclass passes the views it resolved from the layout; _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected TUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TLayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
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
   * The implementation is expected to store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TUpgradeActivityBinding>inflateInternal(inflater, R.layout.t_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything.
    return ViewDataBinding.<TUpgradeActivityBinding>inflateInternal(inflater, R.layout.t_upgrade_activity, null, false, component);
  }

  @NonNull
  public static TUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind for this view and layout id.
    return (TUpgradeActivityBinding)bind(component, view, R.layout.t_upgrade_activity);
  }
}
