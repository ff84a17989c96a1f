/*
 * Base binding type for the name-edit layout. It holds the two views found in the layout and the
 * name value, and it offers inflate and bind entry points that all go to ViewDataBinding with the
 * c_setting_lay_name layout id and return the result as this type.
 */
package com.dorbero.camber.databinding;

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

import com.dorbero.camber.R;

/**
 * Binding for the c_setting_lay_name layout, which holds an editable name field and a clean icon.
 */
public abstract class CSettingLayNameBinding extends ViewDataBinding {
  /**
   * This view is found by its id only and no expression writes to it, so its behavior is left to
   * the code that uses this binding.
   */
  @NonNull
  public final ImageView cleanIv;

  /**
   * Receives mName as its text on each rebind; edits the user makes are not copied back into
   * mName.
   */
  @NonNull
  public final EditText nameEdit;

  /**
   * Text last passed to setName; null until set, and on rebind it overwrites whatever the user
   * typed in nameEdit.
   */
  @Bindable
  protected String mName;

  /**
   * The constructor only keeps the view references; binding the name waits for the concrete class
   * to run executeBindings.
   */
  protected CSettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanIv, EditText nameEdit) {
    // _localFieldCount is the number of observables the subclass watches; the name subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
  }

  /**
   * Implementations mark the name dirty and schedule a rebind rather than writing to the EditText
   * at once.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Returns the last value given to setName, not the text currently in nameEdit; read nameEdit to
   * get what was typed.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Uses the default binding component; pass attachToRoot false when the caller adds the view
   * itself, such as a dialog body.
   */
  @NonNull
  public static CSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.c_setting_lay_name, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CSettingLayNameBinding>inflateInternal(inflater, R.layout.c_setting_lay_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static CSettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.c_setting_lay_name, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static CSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CSettingLayNameBinding>inflateInternal(inflater, R.layout.c_setting_lay_name, null, false, component);
  }

  /**
   * The view must be the root of c_setting_lay_name, otherwise the cast in the overload below
   * fails.
   */
  public static CSettingLayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CSettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CSettingLayNameBinding)bind(component, view, R.layout.c_setting_lay_name);
  }
}
