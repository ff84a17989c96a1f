/*
 * Declares the typed handle for the settings screen layout f_setting_activity. It exposes two
 * image views and a text view as final fields and holds the SettingViewModel that a concrete
 * subclass binds through setViewModel. The inflate and bind factories all go to ViewDataBinding
 * with that layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.fesclink.databinding;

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

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.setting.SettingViewModel;

public abstract class FSettingActivityBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field, but only the subclass's setViewModel assigns it and requests a
   * rebind.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  public final ImageView nameIv;

  public final TextView nameTv;

  public final ImageView unitIv;

  /**
   * The views arrive already cast from the mapped bindings array, and _localFieldCount tells
   * ViewDataBinding how many observables the subclass watches.
   */
  protected FSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nameIv, TextView nameTv, ImageView unitIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.unitIv = unitIv;
  }

  /**
   * This is abstract because storing the model must also mark the binding dirty in the
   * implementation.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated settings layout is added to root.
    return (FSettingActivityBinding)ViewDataBinding.<FSettingActivityBinding>inflateInternal(inflater, R.layout.f_setting_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached, so it gets no layout params from
    // a parent.
    return (FSettingActivityBinding)ViewDataBinding.<FSettingActivityBinding>inflateInternal(inflater, R.layout.f_setting_activity, null, false, bindingComponent);
  }

  @NonNull
  public static FSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSettingActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already be the root of an inflated f_setting_activity layout; this wraps it
    // without inflating again.
    return (FSettingActivityBinding)ViewDataBinding.<FSettingActivityBinding>bind(bindingComponent, view, R.layout.f_setting_activity);
  }
}
