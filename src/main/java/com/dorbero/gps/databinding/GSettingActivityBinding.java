/*
 * Declares the binding type for the g_setting_activity layout. It holds ten of that layout's views
 * and the SettingViewModel bound to it, and leaves storing the model to a subclass through
 * setViewModel. The static inflate and bind methods create or attach an instance; their shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.dorbero.gps.databinding;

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

import com.dorbero.gps.R;
import com.dorbero.gps.model.setting.SettingViewModel;

public abstract class GSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RelativeLayout cleanCacheRl;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final RelativeLayout historyRl;

  @NonNull
  public final ImageView nameIv;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout unitRl;

  @NonNull
  public final RelativeLayout versionRl;

  @NonNull
  public final TextView versionTv;

  /**
   * Written by the subclass in setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The subclass supplies the views it found in the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable slots to allot.
   */
  protected GSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, RelativeLayout cleanCacheRl, ImageView cleanIv, RelativeLayout historyRl,
      ImageView nameIv, RelativeLayout nameRl, TextView nameTv, RelativeLayout unitRl,
      RelativeLayout versionRl, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.cleanCacheRl = cleanCacheRl;
    this.cleanIv = cleanIv;
    this.historyRl = historyRl;
    this.nameIv = nameIv;
    this.nameRl = nameRl;
    this.nameTv = nameTv;
    this.unitRl = unitRl;
    this.versionRl = versionRl;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used only for layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<GSettingActivityBinding>inflateInternal(inflater, R.layout.g_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the layout is inflated detached, so the caller must add binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<GSettingActivityBinding>inflateInternal(inflater, R.layout.g_setting_activity, null, false, component);
  }

  public static GSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from g_setting_activity; the result is cast to this type.
    return (GSettingActivityBinding)bind(component, view, R.layout.g_setting_activity);
  }
}
