/*
 * Abstract data-binding class for the throttle-curve screen. It exposes the button row, the chart
 * container, the custom curve view, the toolbar line and an included toolbar binding, and it keeps
 * the bindable ThrottleCurveViewModel. The static inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component. The deprecated overloads then go through
 * ViewDataBinding with R.layout.f84_throttle_curve_activity. F84ThrottleCurveActivityBindingImpl
 * implements setViewModel.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.curve.ThrottleCurveViewModel;
import com.dorbero.fesclink84.view.ThrottleCurveView;

public abstract class F84ThrottleCurveActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtns;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final ThrottleCurveView curveView;

  /**
   * A child binding for the included toolbar layout, not a plain view. Its lifecycle owner and
   * rebinds are driven from the subclass.
   */
  @NonNull
  public final F84LayoutToolbar1Binding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Assigned only through setViewModel. Replacing it makes the next binding pass re-read every
   * property it uses.
   */
  @Bindable
  protected ThrottleCurveViewModel mViewModel;

  protected F84ThrottleCurveActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBtns, LinearLayout chartContainer,
      ThrottleCurveView curveView, F84LayoutToolbar1Binding toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtns = bottomBtns;
    this.chartContainer = chartContainer;
    this.curveView = curveView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ThrottleCurveViewModel viewModel);

  @Nullable
  public ThrottleCurveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<F84ThrottleCurveActivityBinding>inflateInternal(inflater, R.layout.f84_throttle_curve_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<F84ThrottleCurveActivityBinding>inflateInternal(inflater, R.layout.f84_throttle_curve_activity, null, false, component);
  }

  public static F84ThrottleCurveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84ThrottleCurveActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from f84_throttle_curve_activity.
    return (F84ThrottleCurveActivityBinding)bind(component, view, R.layout.f84_throttle_curve_activity);
  }
}
