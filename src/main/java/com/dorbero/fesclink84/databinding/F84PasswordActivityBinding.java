/*
 * Declares the password screen binding, exposing the two password fields and the OK button as
 * public view fields and holding the PasswordViewModel. The static inflate and bind methods
 * inflate or attach R.layout.f84_password_activity through ViewDataBinding and cast the result. A
 * subclass supplies setViewModel and the actual view updates. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.dorbero.fesclink84.databinding;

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

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.setting.PasswordViewModel;

public abstract class F84PasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPasswordConfirmPassword;

  @NonNull
  public final Button editPasswordOk;

  @NonNull
  public final EditText editPasswordPassword;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on.
   */
  protected F84PasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPasswordConfirmPassword, Button editPasswordOk, EditText editPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordConfirmPassword = editPasswordConfirmPassword;
    this.editPasswordOk = editPasswordOk;
    this.editPasswordPassword = editPasswordPassword;
  }

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @NonNull
  public static F84PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84PasswordActivityBinding>inflateInternal(inflater, R.layout.f84_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<F84PasswordActivityBinding>inflateInternal(inflater, R.layout.f84_password_activity, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from f84_password_activity.
   */
  public static F84PasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84PasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (F84PasswordActivityBinding)bind(component, view, R.layout.f84_password_activity);
  }
}
