/*
 * Typed holder for the version_activity layout, which exposes no views as fields and only stores
 * the VersionViewModel for a subclass to apply through setViewModel. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.version_activity,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.version.VersionViewModel;

public abstract class VersionActivityBinding extends ViewDataBinding {


  /**
   * Returned by getViewModel. The abstract setViewModel is where a subclass stores it and
   * schedules a refresh.
   */
  @Bindable
  protected VersionViewModel mViewModel;

  protected VersionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // With no view fields to assign, the constructor only forwards the component, root and
    // observable slot count.
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable VersionViewModel viewModel);

  @Nullable
  public VersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionActivityBinding>inflateInternal(inflater, R.layout.version_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the root returns detached.
    return ViewDataBinding.<VersionActivityBinding>inflateInternal(inflater, R.layout.version_activity, null, false, component);
  }

  public static VersionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from version_activity, and the cast expects that layout's
    // binding class.
    return (VersionActivityBinding)bind(component, view, R.layout.version_activity);
  }
}
