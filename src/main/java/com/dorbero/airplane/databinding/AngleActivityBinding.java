/*
 * Abstract binding for the angle_activity layout that holds the layout's views as public final
 * fields. The included keyboard layout is held as its own LayoutKeyboardBinding, and the class
 * also carries the bindable viewModel and isShowMenu values. Every static inflate and bind method
 * ends in a ViewDataBinding call for R.layout.angle_activity and returns the concrete subclass
 * that implements the two abstract setters. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.dorbero.airplane.model.angle.AngleViewModel;

public abstract class AngleActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBattery;

  /**
   * The included keyboard layout is exposed as a nested binding object rather than as a plain
   * view.
   */
  @NonNull
  public final LayoutKeyboardBinding keyboard;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout layBattery;

  @NonNull
  public final LinearLayout layCenter;

  @NonNull
  public final LinearLayout layLeft;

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
  public final LinearLayout layRight;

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
  public final HorizontalScrollView toolbar;

  /**
   * getViewModel returns this as-is; the abstract setViewModel leaves storing it to the concrete
   * binding.
   */
  @Bindable
  protected AngleViewModel mViewModel;

  /**
   * This is a boxed Boolean, so it may be null as well as true or false; getIsShowMenu returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsShowMenu;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses. The views arrive
   * already located in the inflated layout and are stored unchanged.
   */
  protected AngleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBattery, LayoutKeyboardBinding keyboard, RelativeLayout lay,
      LinearLayout layBattery, LinearLayout layCenter, LinearLayout layLeft, ImageView layNav1,
      ImageView layNav2, ImageView layNav3, ImageView layNav4, ImageView layNav5,
      LinearLayout layRight, LinearLayout layType1, LinearLayout layType2, LinearLayout layType3,
      LinearLayout layType4, LinearLayout layType5, HorizontalScrollView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.keyboard = keyboard;
    this.lay = lay;
    this.layBattery = layBattery;
    this.layCenter = layCenter;
    this.layLeft = layLeft;
    this.layNav1 = layNav1;
    this.layNav2 = layNav2;
    this.layNav3 = layNav3;
    this.layNav4 = layNav4;
    this.layNav5 = layNav5;
    this.layRight = layRight;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.layType3 = layType3;
    this.layType4 = layType4;
    this.layType5 = layType5;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    return mIsShowMenu;
  }

  /**
   * Inflates against root. When attachToRoot is false, root only supplies layout parameters and
   * the returned root view is not added to it.
   */
  @NonNull
  public static AngleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AngleActivityBinding>inflateInternal(inflater, R.layout.angle_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static AngleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AngleActivityBinding>inflateInternal(inflater, R.layout.angle_activity, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from angle_activity, using the default binding
   * component.
   */
  public static AngleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AngleActivityBinding)bind(component, view, R.layout.angle_activity);
  }
}
