/*
 * Binding for the layout_black_text layout, exposing its single TextView as tv. A binding comes
 * from inflating the layout or from binding an already inflated root view. The inflate and bind
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads pass the layout id to ViewDataBinding. A concrete
 * subclass supplies tv through the protected constructor.
 */
package com.lorririx.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.R;

public abstract class LayoutBlackTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected LayoutBlackTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    // tv is kept exactly as passed in.
    this.tv = tv;
  }

  @NonNull
  public static LayoutBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; the binding's root is still the layout's top
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_black_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutBlackTextBinding>inflateInternal(inflater, R.layout.layout_black_text, null, false, component);
  }

  public static LayoutBlackTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlackTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_black_text; the result is cast to this type.
    return (LayoutBlackTextBinding)bind(component, view, R.layout.layout_black_text);
  }
}
