/*
 * Abstract data binding for the mv_expert_activity layout, exposing the MvThrottleBarView and
 * holding an ExpertTestViewModel for a concrete subclass to bind. Each inflate and bind factory
 * resolves to a ViewDataBinding call keyed to R.layout.mv_expert_activity, and the shorter
 * overloads substitute DataBindingUtil's default component.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.expert.ExpertTestViewModel;
import com.dorbero.motoviz.view.MvThrottleBarView;

public abstract class MvExpertActivityBinding extends ViewDataBinding {
  @NonNull
  public final MvThrottleBarView throttleBar;

  @Bindable
  protected ExpertTestViewModel mViewModel;

  protected MvExpertActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MvThrottleBarView throttleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.throttleBar = throttleBar;
  }

  /**
   * The concrete binding decides which views read the model; views change on a later binding pass.
   */
  public abstract void setViewModel(@Nullable ExpertTestViewModel viewModel);

  @Nullable
  public ExpertTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvExpertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvExpertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // root.
    return ViewDataBinding.<MvExpertActivityBinding>inflateInternal(inflater, R.layout.mv_expert_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvExpertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvExpertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root keeps no parent layout params.
    return ViewDataBinding.<MvExpertActivityBinding>inflateInternal(inflater, R.layout.mv_expert_activity, null, false, component);
  }

  public static MvExpertActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvExpertActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an mv_expert_activity layout.
    return (MvExpertActivityBinding)bind(component, view, R.layout.mv_expert_activity);
  }
}
