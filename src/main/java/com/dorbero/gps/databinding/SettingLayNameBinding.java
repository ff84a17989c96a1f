/*
 * Declares the binding for the setting_lay_name layout, which exposes the clear icon and the name
 * EditText as fields and keeps the bound name string. Its static inflate and bind factories all
 * resolve to that layout through ViewDataBinding, and a subclass supplies setName.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;

public abstract class SettingLayNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  /**
   * Backing value for the name variable; getName returns it without reading the EditText.
   */
  @Bindable
  protected String mName;

  protected SettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanIv, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static SettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingLayNameBinding>inflateInternal(inflater, R.layout.setting_lay_name, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and does not attach, so the root gets no layout params
    // from a parent.
    return ViewDataBinding.<SettingLayNameBinding>inflateInternal(inflater, R.layout.setting_lay_name, null, false, component);
  }

  public static SettingLayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view that was already inflated from
    // setting_lay_name.
    return (SettingLayNameBinding)bind(component, view, R.layout.setting_lay_name);
  }
}
