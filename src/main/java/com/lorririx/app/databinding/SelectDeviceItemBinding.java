/*
 * Binds the select_device_item layout to a SelectDeviceItemViewModel. Two of its views are public
 * fields: the checkBox image and the tvAdded text. The static inflate methods create a binding
 * through the data binding library, and the bind methods attach one to an existing view. The
 * concrete subclass implements setViewModel and keeps these and the other row views in step with
 * the model.
 */
package com.lorririx.app.databinding;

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

import com.lorririx.app.R;
import com.lorririx.app.model.select.SelectDeviceItemViewModel;

public abstract class SelectDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView tvAdded;

  @Bindable
  protected SelectDeviceItemViewModel mViewModel;

  protected SelectDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView tvAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvAdded = tvAdded;
  }

  public abstract void setViewModel(@Nullable SelectDeviceItemViewModel viewModel);

  @Nullable
  public SelectDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectDeviceItemBinding>inflateInternal(inflater, R.layout.select_device_item, root, attachToRoot, component);
  }

  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectDeviceItemBinding>inflateInternal(inflater, R.layout.select_device_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from select_device_item instead of inflating a new one.
   */
  public static SelectDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectDeviceItemBinding)bind(component, view, R.layout.select_device_item);
  }
}
