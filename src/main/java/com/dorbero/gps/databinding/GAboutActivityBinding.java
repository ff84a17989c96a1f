/*
 * Abstract data-binding class for the g_about_activity layout. It exposes the layout's views that
 * have ids as final fields and holds the AboutViewModel the layout reads. The static inflate
 * overloads build the view tree from the layout resource, and the bind overloads attach to a view
 * already inflated. Both paths end in ViewDataBinding, which returns the concrete subclass. That
 * subclass supplies setViewModel, which stores the model and schedules a rebind; getViewModel
 * returns whatever was last set.
 */
package com.dorbero.gps.databinding;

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

import com.dorbero.gps.R;
import com.dorbero.gps.model.about.AboutViewModel;

public abstract class GAboutActivityBinding extends ViewDataBinding {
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

  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass tracks, and the concrete binding passes 2.
   */
  protected GAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the generated subclass, which also flags the model as changed and requests a
   * rebind so the views reread it.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_about_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GAboutActivityBinding>inflateInternal(inflater, R.layout.g_about_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_about_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GAboutActivityBinding>inflateInternal(inflater, R.layout.g_about_activity, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from g_about_activity, using the default binding
   * component.
   */
  public static GAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GAboutActivityBinding)bind(component, view, R.layout.g_about_activity);
  }
}
