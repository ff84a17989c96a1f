/*
 * Abstract binding type for the setting_activity layout that holds a SettingViewModel in the
 * @Bindable field mViewModel. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.setting_activity, so the concrete subclass comes back cast to this type. Subclasses
 * implement setViewModel to store the model and schedule a rebind.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorririx.app.R;

/**
 * Binding for the app settings: language, about and privacy rows under the toolbar.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected com.lorririx.app.model.setting.SettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the settings
   * implementation passes 4.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.setting.SettingViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.setting.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), the component set
    // app-wide, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from setting_activity instead of inflating a new one.
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
