/*
 * Holds typed references to the views of the journey_activity layout, plus the two variables that
 * layout reads: a JourneyViewModel and a Boolean menu flag. The static inflate methods build the
 * view tree from R.layout.journey_activity and return the matching binding, while bind attaches a
 * binding to a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass stores the
 * variables and schedules view updates; the getters here only return what was last stored.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.journey.JourneyViewModel;

public abstract class JourneyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LayoutKeyboardBinding keyboard;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout layBattery;

  @NonNull
  public final ImageView layNav1;

  @NonNull
  public final ImageView layNav2;

  @NonNull
  public final ImageView layNav3;

  @NonNull
  public final ImageView layNav4;

  @NonNull
  public final ImageView layNav5;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final LinearLayout layType3;

  @NonNull
  public final LinearLayout layType4;

  @NonNull
  public final LinearLayout layType5;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View viewCenter;

  /**
   * Last view model passed to setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected JourneyViewModel mViewModel;

  /**
   * Boxed so it can be null before setIsShowMenu is called; getIsShowMenu then returns null rather
   * than false.
   */
  @Bindable
  protected Boolean mIsShowMenu;

  /**
   * Receives the views already located in the inflated tree and keeps them in final fields, so
   * each reference stays fixed for the life of the binding.
   */
  protected JourneyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBattery, LayoutKeyboardBinding keyboard, RelativeLayout lay,
      LinearLayout layBattery, ImageView layNav1, ImageView layNav2, ImageView layNav3,
      ImageView layNav4, ImageView layNav5, LinearLayout layType1, LinearLayout layType2,
      LinearLayout layType3, LinearLayout layType4, LinearLayout layType5,
      HorizontalScrollView scrollview, LinearLayout toolbar, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.keyboard = keyboard;
    this.lay = lay;
    this.layBattery = layBattery;
    this.layNav1 = layNav1;
    this.layNav2 = layNav2;
    this.layNav3 = layNav3;
    this.layNav4 = layNav4;
    this.layNav5 = layNav5;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.layType3 = layType3;
    this.layType4 = layType4;
    this.layType5 = layType5;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.viewCenter = viewCenter;
  }

  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    return mIsShowMenu;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyActivityBinding>inflateInternal(inflater, R.layout.journey_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned binding's root view is
   * free-standing.
   */
  @NonNull
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JourneyActivityBinding>inflateInternal(inflater, R.layout.journey_activity, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from journey_activity; the result is cast to this
   * type.
   */
  public static JourneyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyActivityBinding)bind(component, view, R.layout.journey_activity);
  }
}
