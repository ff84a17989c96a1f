/*
 * Gives typed access to the w_version_activity layout and to a single VersionViewModel variable;
 * the concrete subclass implements setViewModel and holds the bound views. The overloads without a
 * component look up DataBindingUtil's default component and delegate to the component-taking
 * overloads. Those pass the fixed layout id to ViewDataBinding's inflateInternal or bind, and each
 * result is cast to this type. A caller inflates or binds, then sets the view model, which
 * getViewModel reads back from mViewModel and which stays null until set.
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

import com.dorbero.weigh.model.version.VersionViewModel;

import com.dorbero.weigh.R;

public abstract class WVersionActivityBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel returns this field with
   * no copy and no check.
   */
  @Bindable
  protected VersionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers, and
   * it is forwarded unchanged.
   */
  protected WVersionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VersionViewModel viewModel);

  @Nullable
  public VersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view; a non-null root with attachToRoot
    // true adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_version_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WVersionActivityBinding>inflateInternal(inflater, R.layout.w_version_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WVersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.w_version_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WVersionActivityBinding>inflateInternal(inflater, R.layout.w_version_activity, null, false, component);
  }

  /**
   * Intended for a view already inflated from w_version_activity that has no binding yet; the
   * default component is filled in here.
   */
  public static WVersionActivityBinding bind(@NonNull View view) {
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
  public static WVersionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WVersionActivityBinding)bind(component, view, R.layout.w_version_activity);
  }
}
