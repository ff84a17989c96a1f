/*
 * Declares the views and the LineViewModel variable of the f_line_activity layout and leaves
 * setViewModel to the concrete binding. The static inflate overloads inflate
 * R.layout.f_line_activity through inflateInternal, while bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * The toolbar field holds the binding of a nested toolbar layout, not a plain view.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.line.LineViewModel;
import com.dorbero.fesclink.view.CurveView;

public abstract class FLineActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final CurveView curveView;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final FLayoutToolbar1Binding toolbar;

  @NonNull
  public final View toolbarLine;

  @Bindable
  protected LineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding can listen to. The views
   * arrive already located and are stored once.
   */
  protected FLineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, LinearLayout contentLl, CurveView curveView, TextView lineTv,
      SeekBar seekBar, TextView subTv, LinearLayout titleLl, FLayoutToolbar1Binding toolbar,
      View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.contentLl = contentLl;
    this.curveView = curveView;
    this.lineTv = lineTv;
    this.seekBar = seekBar;
    this.subTv = subTv;
    this.titleLl = titleLl;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  public abstract void setViewModel(@Nullable LineViewModel viewModel);

  @Nullable
  public LineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FLineActivityBinding>inflateInternal(inflater, R.layout.f_line_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached to any
    // container.
    return ViewDataBinding.<FLineActivityBinding>inflateInternal(inflater, R.layout.f_line_activity, null, false, component);
  }

  @NonNull
  public static FLineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FLineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated f_line_activity layout.
    return (FLineActivityBinding) bind(component, view, R.layout.f_line_activity);
  }
}
