/*
 * Declares the typed handle for the name layout, with public cleanIv and nameEdit views and a
 * bindable name. Every static inflate or bind helper ends in the data binding library's
 * inflateInternal or bind call with layout r_setting_lay_name. That call returns the concrete
 * subclass. Callers then push a value through setName, and subclasses read mName when they rebind.
 */
package com.dorbero.warmer.databinding;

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

import com.dorbero.warmer.R;

/**
 * Base binding for the name editing layout; the Impl holds the binding logic.
 */
public abstract class RSettingLayNameBinding extends ViewDataBinding {

  /**
   * Updated through setName, which also schedules a rebind.
   */
  @Bindable
  protected String mName;

  /**
   * The icon is taken from binding slot 2. No binding expression writes to it, so any behaviour on
   * it must be attached by the caller.
   */
  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  /**
   * Views are passed in from the mapped slots of the inflated layout.
   */
  protected RSettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanIv, EditText nameEdit) {
    // The base class receives the observed-field count; the two views are then fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
  }

  /**
   * Implementations store the value in mName and schedule a rebind. Until then getName returns
   * null.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the last value given to setName, not whatever the user has since typed into
    // nameEdit.
    return mName;
  }

  /**
   * Inflates the name layout with the app's default binding component.
   */
  @NonNull
  public static RSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every path shares one layout id and one component
    // lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The root and attach flags are passed through
    // unchanged.
    return ViewDataBinding.<RSettingLayNameBinding>inflateInternal(inflater, R.layout.r_setting_lay_name, root, attachToRoot, component);
  }

  @NonNull
  public static RSettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's own layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<RSettingLayNameBinding>inflateInternal(inflater, R.layout.r_setting_lay_name, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must come from the name layout.
   */
  @NonNull
  public static RSettingLayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RSettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for r_setting_lay_name.
    return (RSettingLayNameBinding)bind(component, view, R.layout.r_setting_lay_name);
  }
}
