/*
 * Binds the f84_esclink_activity layout to an EscLinkViewModel. It holds the layout's BLE log
 * panel and text, the button row, the included toolbar binding and the toolbar divider as final
 * fields, and keeps the current view model in a bindable field. The static inflate and bind
 * methods get a concrete instance from the data binding library using this layout's resource id.
 * The concrete subclass decides how setViewModel schedules a rebind.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.esclink.EscLinkViewModel;

public abstract class F84EsclinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bleLogPanel;

  @NonNull
  public final TextView bleLogText;

  @NonNull
  public final LinearLayout btnLl;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's own views and
   * bindings are reached through it.
   */
  @NonNull
  public final F84LayoutToolbar1Binding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * getViewModel returns this field as it stands, so it gives null until setViewModel has stored a
   * model.
   */
  @Bindable
  protected EscLinkViewModel mViewModel;

  protected F84EsclinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bleLogPanel, TextView bleLogText, LinearLayout btnLl,
      F84LayoutToolbar1Binding toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleLogPanel = bleLogPanel;
    this.bleLogText = bleLogText;
    this.btnLl = btnLl;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  public abstract void setViewModel(@Nullable EscLinkViewModel viewModel);

  @Nullable
  public EscLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both non-deprecated inflate overloads fall through to the deprecated forms with whatever
   * default component DataBindingUtil currently holds.
   */
  @NonNull
  public static F84EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F84EsclinkActivityBinding>inflateInternal(inflater, R.layout.f84_esclink_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F84EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F84EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root view is returned unattached.
    return ViewDataBinding.<F84EsclinkActivityBinding>inflateInternal(inflater, R.layout.f84_esclink_activity, null, false, component);
  }

  public static F84EsclinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F84EsclinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f84_esclink_activity hierarchy, because the layout id
    // selects which binding class maps it.
    return (F84EsclinkActivityBinding)bind(component, view, R.layout.f84_esclink_activity);
  }
}
