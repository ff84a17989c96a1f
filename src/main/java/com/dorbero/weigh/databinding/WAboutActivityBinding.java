/*
 * Abstract data-binding class for the w_about_activity layout that exposes eight of its views as
 * final fields and holds the AboutViewModel that the concrete subclass renders. The static inflate
 * and bind methods create an instance either by inflating the layout or by wrapping an already
 * inflated view. All of them go through the ViewDataBinding factory with the layout's resource id,
 * and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.about.AboutViewModel;

public abstract class WAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMeter;

  @NonNull
  public final ImageView aboutMeterIcon;

  @NonNull
  public final TextView aboutUpdate;

  @NonNull
  public final ImageView aboutUpdateArrow;

  @NonNull
  public final LinearLayout aboutUpdateRl;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutVersionCurrentMsg;

  @NonNull
  public final TextView aboutVersionNewMsg;

  /**
   * Returned by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   * The view arguments arrive already looked up from the inflated hierarchy.
   */
  protected WAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMeter, ImageView aboutMeterIcon, TextView aboutUpdate,
      ImageView aboutUpdateArrow, LinearLayout aboutUpdateRl, TextView aboutVersion,
      TextView aboutVersionCurrentMsg, TextView aboutVersionNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeter = aboutMeter;
    this.aboutMeterIcon = aboutMeterIcon;
    this.aboutUpdate = aboutUpdate;
    this.aboutUpdateArrow = aboutUpdateArrow;
    this.aboutUpdateRl = aboutUpdateRl;
    this.aboutVersion = aboutVersion;
    this.aboutVersionCurrentMsg = aboutVersionCurrentMsg;
    this.aboutVersionNewMsg = aboutVersionNewMsg;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.w_about_activity against root, attaching only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<WAboutActivityBinding>inflateInternal(inflater, R.layout.w_about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<WAboutActivityBinding>inflateInternal(inflater, R.layout.w_about_activity, null, false, component);
  }

  public static WAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated, and the cast assumes that view came from w_about_activity.
    return (WAboutActivityBinding)bind(component, view, R.layout.w_about_activity);
  }
}
