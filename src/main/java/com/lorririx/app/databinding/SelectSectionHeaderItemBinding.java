/*
 * Holds the view model for select_section_header_item and offers the ways to get a binding for it:
 * inflate a new view tree, or attach to a view already inflated from that layout. All inflate
 * overloads end in inflateInternal with that layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass provides setViewModel, which
 * records the change and schedules the rebind.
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
 * Binding for a section title row of the add-device list.
 */
public abstract class SelectSectionHeaderItemBinding extends ViewDataBinding {
  /**
   * Changed only through setViewModel, and it may be null.
   */
  @Bindable
  protected com.lorririx.app.model.select.SelectSectionHeaderItemViewModel mViewModel;

  protected SelectSectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Calling this rather than writing the field is what triggers the rebind.
   */
  public abstract void setViewModel(@Nullable com.lorririx.app.model.select.SelectSectionHeaderItemViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.select.SelectSectionHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is false, the caller adds the view.
    return ViewDataBinding.<SelectSectionHeaderItemBinding>inflateInternal(inflater, R.layout.select_section_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<SelectSectionHeaderItemBinding>inflateInternal(inflater, R.layout.select_section_header_item, null, false, component);
  }

  public static SelectSectionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from select_section_header_item.
    return (SelectSectionHeaderItemBinding)bind(component, view, R.layout.select_section_header_item);
  }
}
