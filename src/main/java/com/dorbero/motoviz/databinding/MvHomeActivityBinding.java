/*
 * Typed handle on the MotoViz home layout, holding the MotoVizHomeViewModel that the concrete
 * subclass renders. It exposes no view fields, so all view wiring lives in the subclass. The
 * static factories end in ViewDataBinding.inflateInternal or bind with the mv_home_activity layout
 * id, and use DataBindingUtil's default component when none is passed.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorbero.motoviz.R;

/**
 * Binding for the MotoViz home: connection state, device label and the menu tiles.
 */
public abstract class MvHomeActivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected com.dorbero.motoviz.model.home.MotoVizHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the concrete class passes 2.
   */
  protected MvHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.dorbero.motoviz.model.home.MotoVizHomeViewModel viewModel);

  @Nullable
  public com.dorbero.motoviz.model.home.MotoVizHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvHomeActivityBinding>inflateInternal(inflater, R.layout.mv_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<MvHomeActivityBinding>inflateInternal(inflater, R.layout.mv_home_activity, null, false, component);
  }

  public static MvHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mv_home_activity.
    return (MvHomeActivityBinding)bind(component, view, R.layout.mv_home_activity);
  }
}
