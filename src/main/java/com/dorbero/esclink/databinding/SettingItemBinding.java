/*
 * Gives typed access to the three views of R.layout.setting_item (the ImageView layNav1, a Spinner
 * and the TextView valueTv) and holds the EscSettingItemViewModel they are bound to. The static
 * inflate and bind overloads mirror each other: the shorter ones supply DataBindingUtil's default
 * component, and the longer ones create a new tree or attach to an existing setting_item view.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layNav1;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView valueTv;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected EscSettingItemViewModel mViewModel;

  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layNav1, Spinner spinner, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNav1 = layNav1;
    this.spinner = spinner;
    this.valueTv = valueTv;
  }

  /**
   * Subclasses implement this to store the model and refresh the views; the annotation permits
   * null.
   */
  public abstract void setViewModel(@Nullable EscSettingItemViewModel viewModel);

  @Nullable
  public EscSettingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in its container.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  public static SettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, so view must be the root of
    // a setting_item tree.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}
