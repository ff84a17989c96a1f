/*
 * Declares the view fields and entry points of the settings screen's binding. inflate and bind tie
 * R.layout.t_setting_activity to an instance that exposes eight views and a SettingViewModel, set
 * through the abstract setViewModel. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which gives the layout id to ViewDataBinding.
 */
package com.dorbero.temp.databinding;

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

import com.dorbero.temp.R;
import com.dorbero.temp.model.setting.SettingViewModel;

public abstract class TSettingActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Returned as-is by getViewModel; a subclass's setViewModel assigns it.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  public final RelativeLayout cleanCacheRl;

  public final ImageView cleanIv;

  public final RelativeLayout historyRl;

  public final ImageView nameIv;

  public final RelativeLayout nameRl;

  public final TextView nameTv;

  public final RelativeLayout versionRl;

  public final TextView versionTv;

  /**
   * The eight views are stored in the order given. _localFieldCount goes to the base class as the
   * number of observables a subclass can register.
   */
  protected TSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cleanCacheRl, ImageView cleanIv, RelativeLayout historyRl, ImageView nameIv,
      RelativeLayout nameRl, TextView nameTv, RelativeLayout versionRl, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanCacheRl = cleanCacheRl;
    this.cleanIv = cleanIv;
    this.historyRl = historyRl;
    this.nameIv = nameIv;
    this.nameRl = nameRl;
    this.nameTv = nameTv;
    this.versionRl = versionRl;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TSettingActivityBinding>inflateInternal(inflater, R.layout.t_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<TSettingActivityBinding>inflateInternal(inflater, R.layout.t_setting_activity, null, false, component);
  }

  public static TSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a t_setting_activity layout.
    return (TSettingActivityBinding)bind(component, view, R.layout.t_setting_activity);
  }
}
