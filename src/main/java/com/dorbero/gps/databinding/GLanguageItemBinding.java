/*
 * Declares the row binding type for the g_language_item layout. It holds the bindable
 * LanguageItemViewModel and offers static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.g_language_item and passes the default
 * DataBindingComponent when none is given. The concrete subclass supplies setViewModel and the
 * actual view updates.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.model.language.LanguageItemViewModel;

import com.dorbero.gps.R;

public abstract class GLanguageItemBinding extends ViewDataBinding {
  @Bindable
  protected LanguageItemViewModel mViewModel;

  protected GLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LanguageItemViewModel viewModel);

  @Nullable
  public LanguageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_language_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GLanguageItemBinding>inflateInternal(inflater, R.layout.g_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_language_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GLanguageItemBinding>inflateInternal(inflater, R.layout.g_language_item, null, false, component);
  }

  public static GLanguageItemBinding bind(@NonNull View view) {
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
  public static GLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view; the cast relies on
    // the view being the root of a g_language_item layout.
    return (GLanguageItemBinding)bind(component, view, R.layout.g_language_item);
  }
}
