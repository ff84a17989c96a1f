/*
 * Declares the binding type for the upgrade layout. It exposes the included toolbar binding and
 * five views as final fields and keeps the bound UpgradeViewModel, while a subclass supplies
 * setViewModel. The static inflate overloads create the layout R.layout.g_upgrade_activity, and
 * bind attaches to a view already inflated from that layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dorbero.gps.databinding;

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

import com.dorbero.gps.R;
import com.dorbero.gps.model.upgrade.UpgradeViewModel;

public abstract class GUpgradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final GLayoutToolbarBinding lay;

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
   * The base class only stores this field, and getViewModel returns it. Assigning it and
   * scheduling a rebind is left to the subclass's setViewModel.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * The subclass passes in views it has already located in the layout, along with the count of
   * observable fields it tracks.
   */
  protected GUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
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
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.g_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.g_upgrade_activity, null, false, component);
  }

  public static GUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static GUpgradeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from g_upgrade_activity. The result is cast
    // to this type.
    return (GUpgradeActivityBinding)bind(component, view, R.layout.g_upgrade_activity);
  }
}
