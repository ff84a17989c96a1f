/*
 * Typed binding for R.layout.c_model_activity whose single layout variable is a ModelViewModel. It
 * is obtained through the inflate overloads, which build the view tree, or through bind, which
 * wraps a tree that is already inflated. Overloads without a component pass DataBindingUtil's
 * default. A subclass supplies setViewModel, and getViewModel returns the stored value.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.model.ModelViewModel;

/**
 * Binding for R.layout.c_model_activity. It exposes no view fields, only the view model.
 */
public abstract class ModelActivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ModelViewModel mViewModel;

  /**
   * Takes no views because none are held in fields. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ModelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ModelViewModel viewModel);

  @Nullable
  public ModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelActivityBinding>inflateInternal(inflater, R.layout.c_model_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, for example as activity
    // content.
    return ViewDataBinding.<ModelActivityBinding>inflateInternal(inflater, R.layout.c_model_activity, null, false, component);
  }

  @NonNull
  public static ModelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModelActivityBinding)bind(component, view, R.layout.c_model_activity);
  }
}
