/*
 * Declares the binding for the esc_setting_activity layout: it holds that layout's RecyclerView
 * and BottomNavigationView plus an EscSettingViewModel, and offers static inflate and bind entry
 * points that all resolve to that layout. A subclass supplies setViewModel and the view updates.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorbero.esc.model.esc_setting.EscSettingViewModel;
import com.dorbero.esclink.R;

public abstract class EscSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final BottomNavigationView topTab;

  /**
   * The subclass's setViewModel writes this field. getViewModel returns it as stored, so it is
   * null until a model is set.
   */
  @Bindable
  protected EscSettingViewModel mViewModel;

  protected EscSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, BottomNavigationView topTab) {
    // _localFieldCount sizes the table of observable slots that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.topTab = topTab;
  }

  public abstract void setViewModel(@Nullable EscSettingViewModel viewModel);

  @Nullable
  public EscSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component; the overloads
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EscSettingActivityBinding>inflateInternal(inflater, R.layout.esc_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EscSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<EscSettingActivityBinding>inflateInternal(inflater, R.layout.esc_setting_activity, null, false, component);
  }

  @NonNull
  public static EscSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EscSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // esc_setting_activity.
    return (EscSettingActivityBinding)bind(component, view, R.layout.esc_setting_activity);
  }
}
