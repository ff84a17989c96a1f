/*
 * Describes the bound views of the main warmer screen's warmer_main_activity layout: final
 * references to three image views, three linear layouts, a relative layout, a text view, a plain
 * View and the included toolbar binding, plus the bindable WarmerMainViewModel. The static inflate
 * and bind methods create or attach an instance for that layout through ViewDataBinding.
 * setViewModel is left to the concrete subclass that the library returns.
 */
package com.dorbero.warmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.warmer_main.WarmerMainViewModel;

public abstract class WarmerMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView frameIv;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final RelativeLayout stepRl;

  @NonNull
  public final TextView titleTv;

  /**
   * A binding for the included toolbar layout rather than a view; its root view comes from
   * getRoot.
   */
  @NonNull
  public final RLayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topNavigation;

  @NonNull
  public final ImageView workModeIv;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected WarmerMainViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout, in the order the subclass passes them;
   * the local field count sizes the base class's observer slots.
   */
  protected WarmerMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, LinearLayout btnLl, LinearLayout contentLl, ImageView frameIv,
      View mark, RelativeLayout stepRl, TextView titleTv, RLayoutToolbarBinding toolbar,
      LinearLayout topNavigation, ImageView workModeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIv = bluetoothIv;
    this.btnLl = btnLl;
    this.contentLl = contentLl;
    this.frameIv = frameIv;
    this.mark = mark;
    this.stepRl = stepRl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topNavigation = topNavigation;
    this.workModeIv = workModeIv;
  }

  public abstract void setViewModel(@Nullable WarmerMainViewModel viewModel);

  @Nullable
  public WarmerMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WarmerMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmerMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarmerMainActivityBinding>inflateInternal(inflater, R.layout.warmer_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WarmerMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmerMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<WarmerMainActivityBinding>inflateInternal(inflater, R.layout.warmer_main_activity, null, false, component);
  }

  public static WarmerMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmerMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from warmer_main_activity, since the
    // binding class is looked up by that layout id.
    return (WarmerMainActivityBinding)bind(component, view, R.layout.warmer_main_activity);
  }
}
