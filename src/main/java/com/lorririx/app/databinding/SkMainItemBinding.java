/*
 * Abstract binding type for the sk_main_item layout that holds a MainItemViewModel in the
 * @Bindable field mViewModel. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.sk_main_item. The overloads without a component use DataBindingUtil's default one.
 * Subclasses implement setViewModel to store the item and schedule a rebind.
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
 * Binding for one device tile of the maker's home (app id 2): icon and name; a tap opens the device.
 */
public abstract class SkMainItemBinding extends ViewDataBinding {
  @Bindable
  protected com.lorririx.app.model.main.MainItemViewModel mViewModel;

  /**
   * _localFieldCount is 0 in the shown implementation, because the item has no observable fields.
   */
  protected SkMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.main.MainItemViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.main.MainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SkMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkMainItemBinding>inflateInternal(inflater, R.layout.sk_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the root view to
    // its container.
    return ViewDataBinding.<SkMainItemBinding>inflateInternal(inflater, R.layout.sk_main_item, null, false, component);
  }

  public static SkMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sk_main_item instead of inflating a new one.
    return (SkMainItemBinding)bind(component, view, R.layout.sk_main_item);
  }
}
