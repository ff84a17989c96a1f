package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.launch.LaunchViewModel;

/**
 * Binding for R.layout.launch_activity. It holds a LaunchViewModel, but no expression in the
 * layout reads it.
 */
public abstract class LaunchActivityBinding extends ViewDataBinding {
  @Bindable
  protected LaunchViewModel mViewModel;

  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores the value and schedules nothing.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Requires a data binding layout at R.layout.launch_activity.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and is not attached.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, component);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from R.layout.launch_activity.
    return (LaunchActivityBinding)bind(component, view, R.layout.launch_activity);
  }
}
