/*
 * Declares the binding type for R.layout.c_setting_activity, exposing a bindable SettingViewModel
 * field, its getter and an abstract setter, plus static inflate and bind factories. Each factory
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.setting.SettingViewModel;

/**
 * Binding of the gauge settings screen; its views are bound privately in the implementation, which
 * takes the viewModel.
 */
public abstract class CSettingActivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected CSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<CSettingActivityBinding>inflateInternal(inflater, R.layout.c_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params on the layout's XML root are not applied.
    return ViewDataBinding.<CSettingActivityBinding>inflateInternal(inflater, R.layout.c_setting_activity, null, false, component);
  }

  @NonNull
  public static CSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of c_setting_activity.
    return (CSettingActivityBinding)bind(component, view, R.layout.c_setting_activity);
  }
}
