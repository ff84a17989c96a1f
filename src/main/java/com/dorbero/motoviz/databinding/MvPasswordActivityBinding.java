/*
 * Gives screens direct handles on the two password EditTexts of mv_password_activity, and holds
 * the PasswordViewModel bound to that layout, together with the static factories. Code reads
 * etPwd1 and etPwd2 straight from the final fields. The view model goes in through the abstract
 * setViewModel, which a subclass implements to push it into the layout. Every inflate and bind
 * path names R.layout.mv_password_activity and, when no component is given, uses DataBindingUtil's
 * default one.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorbero.motoviz.R;

/**
 * Binding base for mv_password_activity: the new and the confirm password fields.
 */
public abstract class MvPasswordActivityBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view its subclass hands in; never reassigned.
   */
  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected com.dorbero.motoviz.model.setting.PasswordViewModel mViewModel;

  protected MvPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd1,
      EditText etPwd2) {
    // The views arrive as arguments rather than being looked up here, which is what lets both
    // fields be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
  }

  public abstract void setViewModel(@Nullable com.dorbero.motoviz.model.setting.PasswordViewModel viewModel);

  @Nullable
  public com.dorbero.motoviz.model.setting.PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvPasswordActivityBinding>inflateInternal(inflater, R.layout.mv_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MvPasswordActivityBinding>inflateInternal(inflater, R.layout.mv_password_activity, null, false, component);
  }

  public static MvPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mv_password_activity.
    return (MvPasswordActivityBinding)bind(component, view, R.layout.mv_password_activity);
  }
}
