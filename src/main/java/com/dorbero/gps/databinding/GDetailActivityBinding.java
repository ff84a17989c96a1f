/*
 * Abstract data-binding class for the g_detail_activity layout. It gives typed access to three
 * LineChart views, a chart title row and several label TextViews, plus a DetailViewModel slot for
 * the layout's expressions. Callers get an instance from an inflate overload, which inflates the
 * layout resource, or from bind, which wraps a view already inflated from it. In either case
 * ViewDataBinding picks the generated subclass that fills the fields. The subclass implements
 * setViewModel; getViewModel returns the stored model or null.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbero.gps.R;
import com.dorbero.gps.model.detail.DetailViewModel;

public abstract class GDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView accTitleHint;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final LineChart chart3;

  @NonNull
  public final LinearLayout chartTitleLl;

  @NonNull
  public final TextView heightHint;

  @NonNull
  public final TextView heightHint3;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightTv3;

  @NonNull
  public final TextView speedTitleHint;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * All views arrive already found by the subclass, and each is kept in a final field for the
   * binding's lifetime.
   */
  protected GDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accTitleHint, LineChart chart, LineChart chart2, LineChart chart3,
      LinearLayout chartTitleLl, TextView heightHint, TextView heightHint3, TextView heightTv,
      TextView heightTv3, TextView speedTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accTitleHint = accTitleHint;
    this.chart = chart;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chartTitleLl = chartTitleLl;
    this.heightHint = heightHint;
    this.heightHint3 = heightHint3;
    this.heightTv = heightTv;
    this.heightTv3 = heightTv3;
    this.speedTitleHint = speedTitleHint;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated four-argument form with the default component, which inflates
   * R.layout.g_detail_activity under root.
   */
  @NonNull
  public static GDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_detail_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GDetailActivityBinding>inflateInternal(inflater, R.layout.g_detail_activity, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root view
   * stands alone.
   */
  @NonNull
  public static GDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_detail_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GDetailActivityBinding>inflateInternal(inflater, R.layout.g_detail_activity, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the layout id passed along is
   * g_detail_activity, so the view must come from that layout.
   */
  public static GDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GDetailActivityBinding)bind(component, view, R.layout.g_detail_activity);
  }
}
