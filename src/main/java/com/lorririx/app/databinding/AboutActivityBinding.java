/*
 * Declares the binding for the about_activity layout. It holds the eight views that have ids, the
 * AboutViewModel variable, and static factories that either inflate the layout or attach to an
 * existing view. Every factory ends in ViewDataBinding, which returns the concrete subclass that
 * implements setViewModel.
 */
package com.lorririx.app.databinding;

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

import com.lorririx.app.R;
import com.lorririx.app.model.about.AboutViewModel;

public abstract class AboutActivityBinding extends ViewDataBinding {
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
   * Written only through setViewModel in the concrete subclass, and null until one is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates about_activity with root as parent; when attachToRoot is false, the caller must add
    // the returned root view itself.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_activity layout, because the result is cast to this
    // type.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
