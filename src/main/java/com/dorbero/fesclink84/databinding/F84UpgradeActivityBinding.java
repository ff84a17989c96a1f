/*
 * Abstract data-binding class for the upgrade screen. It exposes an included toolbar binding, an
 * image view and four text views, and it keeps the bindable UpgradeViewModel. The component-free
 * inflate and bind overloads supply DataBindingUtil's default component. The deprecated overloads
 * then call ViewDataBinding with R.layout.f84_upgrade_activity. Subclasses implement setViewModel
 * to store the model and schedule the bindings that read it.
 */
package com.dorbero.fesclink84.databinding;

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

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.upgrade.UpgradeViewModel;

public abstract class F84UpgradeActivityBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final F84LayoutToolbarBinding lay;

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
   * Set only through the abstract setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  protected F84UpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      F84LayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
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
   * Implementations must store the model and request a rebind so that expressions reading it are
   * re-evaluated.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<F84UpgradeActivityBinding>inflateInternal(inflater, R.layout.f84_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<F84UpgradeActivityBinding>inflateInternal(inflater, R.layout.f84_upgrade_activity, null, false, component);
  }

  public static F84UpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84UpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from f84_upgrade_activity.
    return (F84UpgradeActivityBinding)bind(component, view, R.layout.f84_upgrade_activity);
  }
}
