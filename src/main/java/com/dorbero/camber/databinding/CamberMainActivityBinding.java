/*
 * Typed binding for R.layout.camber_main_activity. It exposes the layout's RelativeLayout as lay
 * and carries two layout variables: a CamberMainViewModel and a nullable Boolean menu flag.
 * Instances come from the inflate overloads, which build the view tree, or from bind, which wraps
 * a tree that is already inflated. Overloads that take no component use DataBindingUtil's default
 * one. Both variables are set through abstract setters that a subclass supplies, and the getters
 * return whatever was last stored.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.camber_main.CamberMainViewModel;

public abstract class CamberMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lay;

  @Bindable
  protected CamberMainViewModel mViewModel;

  /**
   * A boxed Boolean has three states: null until set, then true or false. Code that unboxes
   * getIsShowMenu must handle null.
   */
  @Bindable
  protected Boolean mIsShowMenu;

  protected CamberMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  public abstract void setViewModel(@Nullable CamberMainViewModel viewModel);

  @Nullable
  public CamberMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    return mIsShowMenu;
  }

  @NonNull
  public static CamberMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamberMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CamberMainActivityBinding>inflateInternal(inflater, R.layout.camber_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CamberMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamberMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<CamberMainActivityBinding>inflateInternal(inflater, R.layout.camber_main_activity, null, false, component);
  }

  @NonNull
  public static CamberMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CamberMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CamberMainActivityBinding)bind(component, view, R.layout.camber_main_activity);
  }
}
