/*
 * Abstract data-binding base for the name-entry layout. It stores the clear icon and the name
 * EditText handed over by the subclass, holds one bindable name string, and offers inflate and
 * bind factories. The non-deprecated factories add the default binding component and call the
 * deprecated ones, which hand R.layout.f81_setting_lay_name to ViewDataBinding so it builds the
 * matching concrete binding. The text flows one way, from setName into nameEdit. Nothing shown
 * reads typed text back into mName.
 */
package com.dorbero.fesclink81.databinding;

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

import com.dorbero.fesclink81.R;

/**
 * Binding for the f81_setting_lay_name layout: exposes the two id'd views and one bindable String;
 * the concrete class supplies setName and the view updates.
 */
public abstract class F81SettingLayNameBinding extends ViewDataBinding {
  /**
   * No binding expression sets anything on cleanIv.
   */
  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  /**
   * Null until setName is called. getName returns exactly this value, not the current text of the
   * EditText.
   */
  @Bindable
  protected String mName;

  /**
   * Views are handed in by the subclass after layout mapping; this class only stores them.
   */
  protected F81SettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanIv, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the EditText keeps the
   * old text.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static F81SettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81SettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F81SettingLayNameBinding>inflateInternal(inflater, R.layout.f81_setting_lay_name, root, attachToRoot, component);
  }

  @NonNull
  public static F81SettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81SettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the root view itself.
    return ViewDataBinding.<F81SettingLayNameBinding>inflateInternal(inflater, R.layout.f81_setting_lay_name, null, false, component);
  }

  public static F81SettingLayNameBinding bind(@NonNull View view) {
    // Attaches to views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F81SettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f81_setting_lay_name; another layout fails here.
    return (F81SettingLayNameBinding)bind(component, view, R.layout.f81_setting_lay_name);
  }
}
