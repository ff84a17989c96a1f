/*
 * Declares the binding for R.layout.f84_real_data_esclink_activity. It exposes no view fields and
 * carries only a RealDataEscLinkViewModel variable. Its static inflate and bind overloads all
 * reach the library's inflateInternal or bind with that layout id, passing the default component
 * when none is given. A subclass implements setViewModel and any binding from the view model to
 * views.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkViewModel;

/**
 * Binding for f84_real_data_esclink_activity and its RealDataEscLinkViewModel variable.
 */
public abstract class F84RealDataEsclinkActivityBinding extends ViewDataBinding {
  @Bindable
  protected RealDataEscLinkViewModel mViewModel;

  /**
   * No view references are passed, only the root and the count of observed local fields.
   */
  protected F84RealDataEsclinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RealDataEscLinkViewModel viewModel);

  @Nullable
  public RealDataEscLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F84RealDataEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84RealDataEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return ViewDataBinding.<F84RealDataEsclinkActivityBinding>inflateInternal(inflater, R.layout.f84_real_data_esclink_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84RealDataEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84RealDataEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached to any container.
    return ViewDataBinding.<F84RealDataEsclinkActivityBinding>inflateInternal(inflater, R.layout.f84_real_data_esclink_activity, null, false, component);
  }

  public static F84RealDataEsclinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84RealDataEsclinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the call is keyed on the
    // f84_real_data_esclink_activity layout id.
    return (F84RealDataEsclinkActivityBinding)bind(component, view, R.layout.f84_real_data_esclink_activity);
  }
}
