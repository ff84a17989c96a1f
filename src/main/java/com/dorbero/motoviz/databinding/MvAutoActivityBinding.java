/*
 * Typed binding for the mv_auto_activity layout. It holds the bound AutoAnalyzeViewModel for
 * getViewModel and leaves setViewModel and all view updates to the concrete subclass. Every static
 * inflate and bind entry point funnels into ViewDataBinding with this layout id.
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

/**
 * Binding for the auto analysis screen: progress while running, then the measured values and save.
 */
public abstract class MvAutoActivityBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a view model is
   * set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dorbero.motoviz.model.auto.AutoAnalyzeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in.
   */
  protected MvAutoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dorbero.motoviz.model.auto.AutoAnalyzeViewModel viewModel);

  @Nullable
  public com.dorbero.motoviz.model.auto.AutoAnalyzeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component and reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvAutoActivityBinding>inflateInternal(inflater, R.layout.mv_auto_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvAutoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvAutoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<MvAutoActivityBinding>inflateInternal(inflater, R.layout.mv_auto_activity, null, false, component);
  }

  public static MvAutoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvAutoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from mv_auto_activity, since bind looks up
    // the binding for that layout id.
    return (MvAutoActivityBinding)bind(component, view, R.layout.mv_auto_activity);
  }
}
