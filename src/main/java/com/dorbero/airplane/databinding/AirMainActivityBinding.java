/*
 * Abstract data-binding class for the air_main_activity layout. It exposes the two views the
 * layout tags with ids and stores the viewModel and isShowMenu variables. A concrete subclass
 * supplies the setters and the binding logic. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.air_main_activity, and the short forms
 * pass DataBindingUtil's default component.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.air_main.AirMainViewModel;

/**
 * Holds the main screen root and the model tab the model list drops down from, plus the viewModel
 * and isShowMenu variables.
 */
public abstract class AirMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout layType1;

  @Bindable
  protected AirMainViewModel mViewModel;

  @Bindable
  protected Boolean mIsShowMenu;

  /**
   * Both views arrive already looked up by the concrete subclass and stay fixed for the binding's
   * life. _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected AirMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout lay, LinearLayout layType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.layType1 = layType1;
  }

  public abstract void setViewModel(@Nullable AirMainViewModel viewModel);

  @Nullable
  public AirMainViewModel getViewModel() {
    // Returns null until a setViewModel call has stored a model.
    return mViewModel;
  }

  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    // The value is boxed, so this returns null before setIsShowMenu runs, and unboxing the result
    // directly would then throw.
    return mIsShowMenu;
  }

  @NonNull
  public static AirMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirMainActivityBinding>inflateInternal(inflater, R.layout.air_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AirMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<AirMainActivityBinding>inflateInternal(inflater, R.layout.air_main_activity, null, false, component);
  }

  @NonNull
  public static AirMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AirMainActivityBinding)bind(component, view, R.layout.air_main_activity);
  }
}
