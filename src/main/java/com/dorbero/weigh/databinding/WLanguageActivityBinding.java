/*
 * Defines the base type for the language screen's binding: it keeps the LanguageViewModel in a
 * @Bindable field and offers static factories that inflate or bind the w_language_activity layout.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the Object-typed overloads. Those overloads call inflateInternal or bind with the
 * layout id. A subclass supplies setViewModel and all view updates.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.model.language.LanguageViewModel;

import com.dorbero.weigh.R;

public abstract class WLanguageActivityBinding extends ViewDataBinding {
  @Bindable
  protected LanguageViewModel mViewModel;

  protected WLanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, following LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_language_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WLanguageActivityBinding>inflateInternal(inflater, R.layout.w_language_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then returns the new binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_language_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WLanguageActivityBinding>inflateInternal(inflater, R.layout.w_language_activity, null, false, component);
  }

  /**
   * For a view that was already inflated from w_language_activity.
   */
  public static WLanguageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WLanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from w_language_activity, since that layout id is what is
    // passed to bind.
    return (WLanguageActivityBinding)bind(component, view, R.layout.w_language_activity);
  }
}
