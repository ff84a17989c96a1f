/*
 * Declares the binding type for the r_password_activity layout. It exposes two EditText fields and
 * a Button as public views and holds a bindable PasswordViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.r_password_activity, and the overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass implements setViewModel, and
 * getViewModel returns the model that setter stored in mViewModel.
 */
package com.dorbero.warmer.databinding;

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

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.setting.PasswordViewModel;

public abstract class RPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPasswordConfirmPassword;

  @NonNull
  public final Button editPasswordOk;

  @NonNull
  public final EditText editPasswordPassword;

  /**
   * Written only by the subclass's setViewModel, and read by getViewModel and by the subclass when
   * it rebinds.
   */
  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * The concrete binding passes the views it found in the inflated layout. _localFieldCount is the
   * number of observable slots the base class reserves for listeners.
   */
  protected RPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPasswordConfirmPassword, Button editPasswordOk, EditText editPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordConfirmPassword = editPasswordConfirmPassword;
    this.editPasswordOk = editPasswordOk;
    this.editPasswordPassword = editPasswordPassword;
  }

  /**
   * An implementation should store the model in mViewModel and schedule a rebind, so the fields
   * and the button reflect the new model.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static RPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.r_password_activity under root, and attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<RPasswordActivityBinding>inflateInternal(inflater, R.layout.r_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root view is typically passed to
    // an activity's setContentView by the caller.
    return ViewDataBinding.<RPasswordActivityBinding>inflateInternal(inflater, R.layout.r_password_activity, null, false, component);
  }

  public static RPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is the root of
    // r_password_activity.
    return (RPasswordActivityBinding)bind(component, view, R.layout.r_password_activity);
  }
}
