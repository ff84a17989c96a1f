/*
 * Abstract data-binding base for f_upgrade_activity, used by UpgradeActivity. Besides five views
 * it exposes lay, the binding of an included toolbar layout, and it stores the UpgradeViewModel
 * that the concrete subclass sets. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding and return the concrete subclass. The overloads that are not deprecated supply
 * the default component.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.upgrade.UpgradeViewModel;

/**
 * Base binding for the upgrade screen: holds the views with ids as fields and the bindable
 * UpgradeViewModel, and leaves setViewModel to the subclass.
 */
public abstract class FUpgradeActivityBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: its own variables and views are reached through it.
   */
  @NonNull
  public final FLayoutToolbarBinding lay;

  /**
   * These text and image views are public and final, set once from the mapped slots.
   */
  @NonNull
  public final TextView mBackTv;

  @NonNull
  public final ImageView mCircleIv;

  @NonNull
  public final TextView mPercentageTv;

  @NonNull
  public final TextView mRetryTv;

  @NonNull
  public final TextView mStatusTv;

  /**
   * Set only through the subclass's setViewModel; may be null before a view model is bound.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots in ViewDataBinding; the subclass passes in the
   * views already mapped from the layout.
   */
  protected FUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FLayoutToolbarBinding lay, TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv,
      TextView mRetryTv, TextView mStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mBackTv = mBackTv;
    this.mCircleIv = mCircleIv;
    this.mPercentageTv = mPercentageTv;
    this.mRetryTv = mRetryTv;
    this.mStatusTv = mStatusTv;
  }

  /**
   * Subclasses store the model; this class never writes mViewModel itself.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  /**
   * Returns the stored model, which is null until setViewModel has been called.
   */
  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent; the binding is returned either
    // way.
    return ViewDataBinding.<FUpgradeActivityBinding>inflateInternal(inflater, R.layout.f_upgrade_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, via the deprecated overload with the default component.
   */
  @NonNull
  public static FUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout params are not computed from a container and the view is never
    // attached.
    return ViewDataBinding.<FUpgradeActivityBinding>inflateInternal(inflater, R.layout.f_upgrade_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  @NonNull
  public static FUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding be created for a view inflated without data binding, as long
    // as it came from this layout.
    return (FUpgradeActivityBinding)bind(component, view, R.layout.f_upgrade_activity);
  }
}
