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
import com.lorririx.app.model.language.LanguageViewModel;

/**
 * Binding for R.layout.language_activity. The only bindable variable is the LanguageViewModel;
 * concrete view wiring lives in the generated Impl subclass.
 */
public abstract class LanguageActivityBinding extends ViewDataBinding {
  @Bindable
  protected LanguageViewModel mViewModel;

  protected LanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; passing null clears every bound value
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so custom binding adapters registered
    // there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must be a data binding layout; otherwise inflateInternal cannot produce a
    // LanguageActivityBinding.
    return ViewDataBinding.<LanguageActivityBinding>inflateInternal(inflater, R.layout.language_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied and the root is
    // not attached.
    return ViewDataBinding.<LanguageActivityBinding>inflateInternal(inflater, R.layout.language_activity, null, false, component);
  }

  public static LanguageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This was done to identify the static strongly referenced instance in
   * BR by the Component
   */
  @Deprecated
  public static LanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.language_activity.
    return (LanguageActivityBinding)bind(component, view, R.layout.language_activity);
  }
}
