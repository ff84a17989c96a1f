/*
 * Holds the view model for select_scanning_hint_item and provides the ways to get a binding for
 * that layout: inflate a new view tree, or attach to an existing one. Every inflate overload ends
 * in inflateInternal with that layout id, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the view model and also
 * watches that view model's hint field.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorririx.app.R;

/**
 * Binding for the hint row shown while no nearby device has been found.
 */
public abstract class SelectScanningHintItemBinding extends ViewDataBinding {
  /**
   * Only setViewModel writes this field. It may be null, which leaves the hint text null.
   */
  @Bindable
  protected com.lorririx.app.model.select.SelectScanningHintItemViewModel mViewModel;

  protected SelectScanningHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. That rebind also moves
   * the hint listener to the new view model.
   */
  public abstract void setViewModel(@Nullable com.lorririx.app.model.select.SelectScanningHintItemViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.select.SelectScanningHintItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectScanningHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectScanningHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is false, the caller adds the view.
    return ViewDataBinding.<SelectScanningHintItemBinding>inflateInternal(inflater, R.layout.select_scanning_hint_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectScanningHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectScanningHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply.
    return ViewDataBinding.<SelectScanningHintItemBinding>inflateInternal(inflater, R.layout.select_scanning_hint_item, null, false, component);
  }

  public static SelectScanningHintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectScanningHintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from select_scanning_hint_item.
    return (SelectScanningHintItemBinding)bind(component, view, R.layout.select_scanning_hint_item);
  }
}
