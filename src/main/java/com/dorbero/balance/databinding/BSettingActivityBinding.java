/*
 * Declares typed handles for the views of the b_setting_activity layout and a slot for its
 * SettingViewModel, with static factories that inflate that layout or attach to a view already
 * inflated from it. A concrete subclass fills the final view fields through the constructor and
 * implements setViewModel. inflate and bind go through ViewDataBinding and DataBindingUtil, so
 * callers get the subclass made for this layout rather than constructing one. The views are fixed
 * once built, while the view model can be replaced at any time.
 */
package com.dorbero.balance.databinding;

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

import com.dorbero.balance.R;
import com.dorbero.balance.model.setting.SettingViewModel;

/**
 * Abstract so the subclass chosen for the layout supplies the binding logic; all seven view fields
 * are non-null and assigned once.
 */
public abstract class BSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cleanCacheRl;

  @NonNull
  public final ImageView cleanIv;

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

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and gives the number of observable values the
   * subclass registers.
   */
  protected BSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cleanCacheRl, ImageView cleanIv, ImageView nameIv, RelativeLayout nameRl,
      TextView nameTv, RelativeLayout versionRl, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanCacheRl = cleanCacheRl;
    this.cleanIv = cleanIv;
    this.nameIv = nameIv;
    this.nameRl = nameRl;
    this.nameTv = nameTv;
    this.versionRl = versionRl;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns null until setViewModel is called with a model, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.b_setting_activity, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BSettingActivityBinding>inflateInternal(inflater, R.layout.b_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.b_setting_activity, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<BSettingActivityBinding>inflateInternal(inflater, R.layout.b_setting_activity, null, false, component);
  }

  public static BSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a b_setting_activity layout.
    return (BSettingActivityBinding)bind(component, view, R.layout.b_setting_activity);
  }
}
