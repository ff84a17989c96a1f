/*
 * Declares handles for the views of the b_upgrade_activity layout, among them the included
 * toolbar's own binding, and a slot for its UpgradeViewModel. Static factories inflate that layout
 * or attach to a view already inflated from it, going through ViewDataBinding so the subclass made
 * for this layout is returned. A subclass fills the final fields in its constructor and implements
 * setViewModel; the fields are fixed once built, while the view model can be replaced.
 */
package com.dorbero.balance.databinding;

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

import com.dorbero.balance.R;
import com.dorbero.balance.model.upgrade.UpgradeViewModel;

/**
 * Abstract so the subclass made for the layout supplies the binding logic; all six view fields are
 * non-null and assigned once.
 */
public abstract class BUpgradeActivityBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout rather than a plain view, so that layout's
   * variables are set through it.
   */
  @NonNull
  public final BLayoutToolbarBinding lay;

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

  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and gives the number of observable values the
   * subclass registers.
   */
  protected BUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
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
    // Returns null until setViewModel is called with a model, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static BUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.b_upgrade_activity, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BUpgradeActivityBinding>inflateInternal(inflater, R.layout.b_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.b_upgrade_activity, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static BUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<BUpgradeActivityBinding>inflateInternal(inflater, R.layout.b_upgrade_activity, null, false, component);
  }

  public static BUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a b_upgrade_activity layout.
    return (BUpgradeActivityBinding)bind(component, view, R.layout.b_upgrade_activity);
  }
}
