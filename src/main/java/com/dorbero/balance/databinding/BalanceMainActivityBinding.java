/*
 * Declares the typed binding for balance_main_activity: final references to the included toolbar
 * and three views, plus a bindable BalanceMainViewModel slot whose setter a subclass supplies.
 * Each static inflate and bind overload passes the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.b_main.BalanceMainViewModel;

public abstract class BalanceMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final RelativeLayout rollRl;

  @NonNull
  public final BLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topNavigation;

  @Bindable
  protected BalanceMainViewModel mViewModel;

  protected BalanceMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, RelativeLayout rollRl, BLayoutToolbarBinding toolbar,
      RelativeLayout topNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIv = bluetoothIv;
    this.rollRl = rollRl;
    this.toolbar = toolbar;
    this.topNavigation = topNavigation;
  }

  public abstract void setViewModel(@Nullable BalanceMainViewModel viewModel);

  @Nullable
  public BalanceMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceMainActivityBinding>inflateInternal(inflater, R.layout.balance_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout params.
    return ViewDataBinding.<BalanceMainActivityBinding>inflateInternal(inflater, R.layout.balance_main_activity, null, false, component);
  }

  public static BalanceMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base build the binding for that layout; the cast assumes the
    // view was inflated from balance_main_activity.
    return (BalanceMainActivityBinding)bind(component, view, R.layout.balance_main_activity);
  }
}
