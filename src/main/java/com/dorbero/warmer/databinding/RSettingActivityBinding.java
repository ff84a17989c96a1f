/*
 * Abstract base binding for the settings layout. It holds seven views that have ids and the
 * SettingViewModel slot. Its static inflate and bind factories all target r_setting_activity. The
 * concrete subclass takes these view references from its mapped slot array and passes them up
 * through the constructor.
 */
package com.dorbero.warmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.setting.SettingViewModel;

/**
 * Binding for r_setting_activity: the arrows beside the rows anchor the option popups, and mark
 * dims the screen while one is open.
 */
public abstract class RSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beepToneIv;

  @NonNull
  public final ImageView cutOffIv;

  @NonNull
  public final ImageView languageIv;

  /**
   * Declared as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final ImageView minTempIv;

  @NonNull
  public final ImageView safetyTimeIv;

  @NonNull
  public final ImageView unitIv;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it unchanged, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The settings subclass passes 6 for _localFieldCount, one for each observable text field it may
   * watch.
   */
  protected RSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView beepToneIv, ImageView cutOffIv, ImageView languageIv, View mark, ImageView minTempIv, ImageView safetyTimeIv, ImageView unitIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beepToneIv = beepToneIv;
    this.cutOffIv = cutOffIv;
    this.languageIv = languageIv;
    this.mark = mark;
    this.minTempIv = minTempIv;
    this.safetyTimeIv = safetyTimeIv;
    this.unitIv = unitIv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the text rows and click
   * handlers refresh only on the next pass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so a binding of any other layout cannot come out of these
    // factories.
    return ViewDataBinding.<RSettingActivityBinding>inflateInternal(inflater, R.layout.r_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the XML root are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<RSettingActivityBinding>inflateInternal(inflater, R.layout.r_setting_activity, null, false, component);
  }

  public static RSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RSettingActivityBinding)bind(component, view, R.layout.r_setting_activity);
  }
}
