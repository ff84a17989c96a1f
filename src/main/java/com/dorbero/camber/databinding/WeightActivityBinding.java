/*
 * Abstract binding for the c_weight_activity layout. It exposes eleven views from the inflated
 * layout as final fields and holds two bindable variables, the view model and an isShowMenu flag.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, with either an
 * explicit binding component or DataBindingUtil's default one. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters only return the protected
 * fields.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.weight.WeightViewModel;

public abstract class WeightActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBattery;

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
  public final LinearLayout laySingle;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final LinearLayout layType3;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected WeightViewModel mViewModel;

  /**
   * Boxed Boolean, so null is possible and differs from false.
   */
  @Bindable
  protected Boolean mIsShowMenu;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view reference is stored once and is
   * final, so an instance stays tied to one inflated view tree.
   */
  protected WeightActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBattery, RelativeLayout lay, LinearLayout layBattery, ImageView layNav1,
      ImageView layNav2, ImageView layNav3, LinearLayout laySingle, LinearLayout layType1,
      LinearLayout layType2, LinearLayout layType3, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.lay = lay;
    this.layBattery = layBattery;
    this.layNav1 = layNav1;
    this.layNav2 = layNav2;
    this.layNav3 = layNav3;
    this.laySingle = laySingle;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.layType3 = layType3;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WeightViewModel viewModel);

  @Nullable
  public WeightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: the subclass stores the flag and schedules the rebind.
   */
  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    return mIsShowMenu;
  }

  /**
   * Inflates R.layout.c_weight_activity with the default binding component; passing
   * attachToRoot=true adds the view to root.
   */
  @NonNull
  public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts whatever binding the layout id resolves to, so this id must map to a
    // WeightActivityBinding.
    return ViewDataBinding.<WeightActivityBinding>inflateInternal(inflater, R.layout.c_weight_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent layout params are applied, so the
    // caller adds the root itself.
    return ViewDataBinding.<WeightActivityBinding>inflateInternal(inflater, R.layout.c_weight_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.c_weight_activity.
   */
  public static WeightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound for a different layout.
    return (WeightActivityBinding)bind(component, view, R.layout.c_weight_activity);
  }
}
