/*
 * Declares the typed binding for the esclink_item layout, which exposes no view fields and holds
 * one EscLinkItemViewModel in mViewModel. A concrete subclass implements setViewModel; the static
 * inflate and bind methods go through ViewDataBinding with the esclink_item layout, using
 * DataBindingUtil's default component in the shorter forms.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.esclink.EscLinkItemViewModel;

public abstract class EsclinkItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass setViewModel and returned unchanged by getViewModel, null until assigned.
   */
  @Bindable
  protected EscLinkItemViewModel mViewModel;

  /**
   * Takes only the root and observable count because the layout has no views exposed as fields.
   */
  protected EsclinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EscLinkItemViewModel viewModel);

  @Nullable
  public EscLinkItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsclinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsclinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EsclinkItemBinding>inflateInternal(inflater, R.layout.esclink_item, root, attachToRoot, component);
  }

  @NonNull
  public static EsclinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsclinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsclinkItemBinding>inflateInternal(inflater, R.layout.esclink_item, null, false, component);
  }

  public static EsclinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsclinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from esclink_item instead of creating a new one.
    return (EsclinkItemBinding)bind(component, view, R.layout.esclink_item);
  }
}
