/*
 * Abstract binding for the settings activity layout. It holds only the settings view model,
 * exposes no view fields, and leaves applying the model to a concrete subclass through
 * setViewModel. The inflate and bind overloads mirror one another: the shorter ones fill in
 * DataBindingUtil's default component, and all of them resolve against a_setting_activity.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.setting.SettingViewModel;

public abstract class ASettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * No views are passed in here, so the layout's views are reached only through the root held by
   * the base class.
   */
  protected ASettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ASettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASettingActivityBinding>inflateInternal(inflater, R.layout.a_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ASettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns the inflated tree detached, for the caller to
    // attach, for example with setContentView.
    return ViewDataBinding.<ASettingActivityBinding>inflateInternal(inflater, R.layout.a_setting_activity, null, false, component);
  }

  public static ASettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from a_setting_activity, since bind picks the
    // binding class by that layout id.
    return (ASettingActivityBinding)bind(component, view, R.layout.a_setting_activity);
  }
}
