/*
 * Abstract data-binding base for the throttle-curve screen. It keeps the chart container, the
 * ThrottleCurveView, the bottom button row, the line under the toolbar and the included toolbar's
 * own binding, plus one ThrottleCurveViewModel slot. A concrete subclass maps the inflated layout
 * and passes these through the constructor. Callers reach it through the inflate and bind
 * factories, which end in ViewDataBinding with R.layout.f81_throttle_curve_activity. getViewModel
 * returns the model last stored by the subclass's setViewModel.
 */
package com.dorbero.fesclink81.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.curve.ThrottleCurveViewModel;
import com.dorbero.fesclink81.view.ThrottleCurveView;

/**
 * Binding for f81_throttle_curve_activity: the chart, button row, divider and an included toolbar
 * binding, driven by one ThrottleCurveViewModel.
 */
public abstract class F81ThrottleCurveActivityBinding extends ViewDataBinding {
  /**
   * bottomBtns and chartContainer are exposed as containers. This class puts nothing into them.
   */
  @NonNull
  public final LinearLayout bottomBtns;

  @NonNull
  public final FrameLayout chartContainer;

  /**
   * curveView is typed as ThrottleCurveView, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final ThrottleCurveView curveView;

  /**
   * The included toolbar has its own binding; the parent forwards invalidation, lifecycle and
   * execution to it.
   */
  @NonNull
  public final F81LayoutToolbar1Binding toolbar;

  /**
   * Typed only as View, so just generic View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarLine;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected ThrottleCurveViewModel mViewModel;

  /**
   * Views come from the subclass after layout mapping; this constructor only stores them.
   */
  protected F81ThrottleCurveActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBtns, FrameLayout chartContainer,
      ThrottleCurveView curveView, F81LayoutToolbar1Binding toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtns = bottomBtns;
    this.chartContainer = chartContainer;
    this.curveView = curveView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * Implementations must flag the view model dirty so every expression reading it is rebuilt.
   */
  public abstract void setViewModel(@Nullable ThrottleCurveViewModel viewModel);

  @Nullable
  public ThrottleCurveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F81ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the deprecated component overload; the non-deprecated overloads pass the default
    // component.
    return ViewDataBinding.<F81ThrottleCurveActivityBinding>inflateInternal(inflater, R.layout.f81_throttle_curve_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F81ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81ThrottleCurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent; the caller must add the returned root view.
    return ViewDataBinding.<F81ThrottleCurveActivityBinding>inflateInternal(inflater, R.layout.f81_throttle_curve_activity, null, false, component);
  }

  public static F81ThrottleCurveActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new ones. The toolbar binding then comes
    // from the included layout inside that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F81ThrottleCurveActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from f81_throttle_curve_activity.
    return (F81ThrottleCurveActivityBinding)bind(component, view, R.layout.f81_throttle_curve_activity);
  }
}
