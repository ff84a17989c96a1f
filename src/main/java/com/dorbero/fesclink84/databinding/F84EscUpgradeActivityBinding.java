/*
 * Declares the views of the ESC firmware upgrade screen and the upgrade view model they display.
 * These are the included toolbar binding, a circle image, and the percentage, status, back and
 * retry texts. Static inflate and bind factories tie the type to the f84_esc_upgrade_activity
 * layout. F84EscUpgradeActivityBindingImpl provides the concrete construction and binding logic.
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
import com.dorbero.fesclink84.model.upgrade.EscUpgradeViewModel;

public abstract class F84EscUpgradeActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view. Its own observers and pending
   * bindings are driven by the parent binding.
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
   * Read through getViewModel and written only in setViewModel of the concrete binding. It is null
   * until that is called.
   */
  @Bindable
  protected EscUpgradeViewModel mViewModel;

  /**
   * Order is positional. The concrete binding passes binding slots 6, 1, 3, 4, 2 and 5 for these
   * six parameters, so reordering them would swap views.
   */
  protected F84EscUpgradeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, F84LayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv,
      TextView mPercentageTv, TextView mRetryTv, TextView mStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mBackTv = mBackTv;
    this.mCircleIv = mCircleIv;
    this.mPercentageTv = mPercentageTv;
    this.mRetryTv = mRetryTv;
    this.mStatusTv = mStatusTv;
  }

  public abstract void setViewModel(@Nullable EscUpgradeViewModel viewModel);

  @Nullable
  public EscUpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84EscUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84EscUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84EscUpgradeActivityBinding>inflateInternal(inflater, R.layout.f84_esc_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84EscUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84EscUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84EscUpgradeActivityBinding>inflateInternal(inflater, R.layout.f84_esc_upgrade_activity, null, false, component);
  }

  public static F84EscUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from f84_esc_upgrade_activity, since the cast assumes that
   * layout's binding.
   */
  @Deprecated
  public static F84EscUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (F84EscUpgradeActivityBinding)bind(component, view, R.layout.f84_esc_upgrade_activity);
  }
}
