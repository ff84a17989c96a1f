/*
 * Abstract data-binding base for the settings screen. The concrete subclass maps the inflated
 * views, passes the three id'd views through this constructor and writes mViewModel in
 * setViewModel. Callers get an instance either by inflating R.layout.f81_setting_activity or by
 * binding a view that already exists. The non-deprecated factories add the default binding
 * component and defer to the deprecated ones, which call into ViewDataBinding. getViewModel
 * returns whatever the last setViewModel stored.
 */
package com.dorbero.fesclink81.databinding;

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

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.setting.SettingViewModel;

/**
 * Base binding for R.layout.f81_setting_activity. It exposes the views that have ids, holds the
 * SettingViewModel, and provides the inflate and bind factories.
 */
public abstract class F81SettingActivityBinding extends ViewDataBinding {
  /**
   * nameIv and unitIv are found by id, and no expression in the subclass writes to them.
   */
  @NonNull
  public final ImageView nameIv;

  /**
   * nameTv is the one view here that the subclass writes to, using the text of viewModel.unitStr.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView unitIv;

  /**
   * Written only by the generated subclass's setViewModel, and read back through getViewModel.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected F81SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nameIv, TextView nameTv, ImageView unitIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.unitIv = unitIv;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind. The views therefore
   * refresh in a later binding pass, not within this call.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static F81SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F81SettingActivityBinding>inflateInternal(inflater, R.layout.f81_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F81SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<F81SettingActivityBinding>inflateInternal(inflater, R.layout.f81_setting_activity, null, false, component);
  }

  @NonNull
  public static F81SettingActivityBinding bind(@NonNull View view) {
    // Reuses views already in the hierarchy instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast exception if the view was not inflated from f81_setting_activity.
    return (F81SettingActivityBinding)bind(component, view, R.layout.f81_setting_activity);
  }
}
