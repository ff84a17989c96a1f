/*
 * Declares the binding for the f_password_activity layout: three public view references, a
 * protected PasswordViewModel variable and static factories. inflate inflates that layout, and
 * bind attaches to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component. setViewModel is left to the subclass.
 */
package com.dorbero.fesclink.databinding;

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

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.setting.PasswordViewModel;

public abstract class FPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPasswordConfirmPassword;

  @NonNull
  public final Button editPasswordOk;

  @NonNull
  public final EditText editPasswordPassword;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
   * three views come from array slots the subclass picks.
   */
  protected FPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPasswordConfirmPassword, Button editPasswordOk, EditText editPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordConfirmPassword = editPasswordConfirmPassword;
    this.editPasswordOk = editPasswordOk;
    this.editPasswordPassword = editPasswordPassword;
  }

  public abstract void setViewModel(PasswordViewModel viewModel);

  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FPasswordActivityBinding>inflateInternal(inflater, R.layout.f_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FPasswordActivityBinding>inflateInternal(inflater, R.layout.f_password_activity, null, false, component);
  }

  public static FPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from f_password_activity, and casts the result to this type.
    return (FPasswordActivityBinding)bind(component, view, R.layout.f_password_activity);
  }
}
