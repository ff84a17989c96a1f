/*
 * Abstract binding for the search screen layout, exposing five views as typed fields and holding a
 * SearchViewModel variable. setViewModel is left to the concrete subclass, which must store
 * mViewModel and schedule a rebind. The static inflate and bind overloads build the binding for
 * R.layout.b_search_activity, with the short forms passing DataBindingUtil's default component.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.search.SearchViewModel;

public abstract class BSearchActivityBinding extends ViewDataBinding {
  @Bindable
  protected SearchViewModel mViewModel;

  @NonNull
  public final RelativeLayout connectSuccessLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final TextView topTv;

  protected BSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout connectSuccessLl, ImageView iv, RelativeLayout searchRl, ImageView serviceIv,
      TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectSuccessLl = connectSuccessLl;
    this.iv = iv;
    this.searchRl = searchRl;
    this.serviceIv = serviceIv;
    this.topTv = topTv;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is only a layout-params parent unless attachToRoot is true.
    return ViewDataBinding.<BSearchActivityBinding>inflateInternal(inflater, R.layout.b_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<BSearchActivityBinding>inflateInternal(inflater, R.layout.b_search_activity, null, false, component);
  }

  public static BSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from b_search_activity.
    return (BSearchActivityBinding)bind(component, view, R.layout.b_search_activity);
  }
}
