/*
 * Declares the views and view-model slot for the f81_password_activity layout: two EditText
 * password fields, an OK button, and a PasswordViewModel that a subclass stores through
 * setViewModel. The static inflate and bind methods produce an instance from that layout, either
 * by inflating it or by binding a view already inflated from it. They use the default binding
 * component when none is given.
 */
package com.dorbero.fesclink81.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.setting.PasswordViewModel;

public abstract class F81PasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPasswordConfirmPassword;

  @NonNull
  public final Button editPasswordOk;

  @NonNull
  public final EditText editPasswordPassword;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount passes through to the base
   * unchanged.
   */
  protected F81PasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPasswordConfirmPassword, Button editPasswordOk, EditText editPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordConfirmPassword = editPasswordConfirmPassword;
    this.editPasswordOk = editPasswordOk;
    this.editPasswordPassword = editPasswordPassword;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F81PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F81PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F81PasswordActivityBinding>inflateInternal(inflater, R.layout.f81_password_activity, null, false, component);
  }

  @NonNull
  public static F81PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, when given, supplies layout parameters, and with attachToRoot true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F81PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F81PasswordActivityBinding>inflateInternal(inflater, R.layout.f81_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F81PasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F81PasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the f81_password_activity layout id and casts the result to this type.
    return (F81PasswordActivityBinding)bind(component, view, R.layout.f81_password_activity);
  }
}
