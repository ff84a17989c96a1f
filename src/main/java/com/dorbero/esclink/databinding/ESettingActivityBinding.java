/*
 * Declares the binding for the settings screen layout. It holds public fields for the five views
 * the layout exposes, a bindable SettingViewModel slot and static helpers that inflate
 * e_setting_activity or attach to an existing view. ESettingActivityBindingImpl, which extends it,
 * does the view updates.
 */
package com.dorbero.esclink.databinding;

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

import com.dorbero.esc.model.setting.SettingViewModel;
import com.dorbero.esclink.R;

public abstract class ESettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nameIv;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout versionRl;

  @NonNull
  public final TextView versionTv;

  /**
   * Written only by setViewModel in the subclass; getViewModel returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected ESettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nameIv, RelativeLayout nameRl, TextView nameTv, RelativeLayout versionRl,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the view is not added to
   * root but is still given root's layout params.
   */
  @NonNull
  public static ESettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ESettingActivityBinding>inflateInternal(inflater, R.layout.e_setting_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ESettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ESettingActivityBinding>inflateInternal(inflater, R.layout.e_setting_activity, null, false, component);
  }

  /**
   * For a view already inflated from e_setting_activity; it uses the default component.
   */
  public static ESettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ESettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ESettingActivityBinding)bind(component, view, R.layout.e_setting_activity);
  }
}
