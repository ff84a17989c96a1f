/*
 * Declares the public side of the settings screen's binding: final references to eight arrow
 * images and eight setting rows from the mv_setting_activity layout, plus a SettingViewModel slot
 * whose setter a subclass provides. Callers get an instance from one of the static inflate or bind
 * factories, and each of them passes that same layout id to ViewDataBinding. Until setViewModel
 * supplies a model, the view model slot stays null.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.setting.SettingViewModel;

public abstract class MvSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView arrow7;

  @NonNull
  public final ImageView arrowLow;

  @NonNull
  public final RelativeLayout rowAlarmVol;

  @NonNull
  public final RelativeLayout rowBrightness;

  @NonNull
  public final RelativeLayout rowKeyVol;

  @NonNull
  public final RelativeLayout rowLanguage;

  @NonNull
  public final RelativeLayout rowLowVolt;

  @NonNull
  public final RelativeLayout rowPoles;

  @NonNull
  public final RelativeLayout rowTempUnit;

  @NonNull
  public final RelativeLayout rowVolt;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Fields are assigned in the order given, and nothing here checks which view is which, so a
   * subclass must pass each view in its matching parameter position. _localFieldCount is the
   * number of observable slots the subclass may register.
   */
  protected MvSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, ImageView arrow5,
      ImageView arrow6, ImageView arrow7, ImageView arrowLow, RelativeLayout rowAlarmVol,
      RelativeLayout rowBrightness, RelativeLayout rowKeyVol, RelativeLayout rowLanguage,
      RelativeLayout rowLowVolt, RelativeLayout rowPoles, RelativeLayout rowTempUnit,
      RelativeLayout rowVolt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.arrow7 = arrow7;
    this.arrowLow = arrowLow;
    this.rowAlarmVol = rowAlarmVol;
    this.rowBrightness = rowBrightness;
    this.rowKeyVol = rowKeyVol;
    this.rowLanguage = rowLanguage;
    this.rowLowVolt = rowLowVolt;
    this.rowPoles = rowPoles;
    this.rowTempUnit = rowTempUnit;
    this.rowVolt = rowVolt;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind along with storing the
   * model.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default DataBindingComponent; with attachToRoot true the inflated layout is also
   * added to root.
   */
  @NonNull
  public static MvSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvSettingActivityBinding>inflateInternal(inflater, R.layout.mv_setting_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container supplies layout params for
   * the root view.
   */
  @NonNull
  public static MvSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvSettingActivityBinding>inflateInternal(inflater, R.layout.mv_setting_activity, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static MvSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MvSettingActivityBinding)bind(component, view, R.layout.mv_setting_activity);
  }
}
