/*
 * Declares typed references to the keypad views of R.layout.layout_keyboard (eleven key TextViews)
 * and a bindable BindingCommand that subclasses forward key presses to. Callers get an instance
 * through inflate, which builds a new view tree, or bind, which attaches to an existing one; the
 * shorter overloads supply DataBindingUtil's default component and delegate to the longer ones.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.lorririx.library.command.BindingCommand;

public abstract class LayoutKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView kbTv0;

  @NonNull
  public final TextView kbTv1;

  @NonNull
  public final TextView kbTv2;

  @NonNull
  public final TextView kbTv3;

  @NonNull
  public final TextView kbTv4;

  @NonNull
  public final TextView kbTv5;

  @NonNull
  public final TextView kbTv6;

  @NonNull
  public final TextView kbTv7;

  @NonNull
  public final TextView kbTv8;

  @NonNull
  public final TextView kbTv9;

  @NonNull
  public final TextView kbTvDian;

  /**
   * Read by getKeyboardCommand; setKeyboardCommand in a subclass writes it, and it stays null
   * until that call.
   */
  @Bindable
  protected BindingCommand mKeyboardCommand;

  /**
   * The views arrive already located and in a fixed order, kbTv0 through kbTv9 and then kbTvDian;
   * a subclass passing them in another order would leave the fields pointing at the wrong keys.
   */
  protected LayoutKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kbTv0, TextView kbTv1, TextView kbTv2, TextView kbTv3, TextView kbTv4,
      TextView kbTv5, TextView kbTv6, TextView kbTv7, TextView kbTv8, TextView kbTv9,
      TextView kbTvDian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kbTv0 = kbTv0;
    this.kbTv1 = kbTv1;
    this.kbTv2 = kbTv2;
    this.kbTv3 = kbTv3;
    this.kbTv4 = kbTv4;
    this.kbTv5 = kbTv5;
    this.kbTv6 = kbTv6;
    this.kbTv7 = kbTv7;
    this.kbTv8 = kbTv8;
    this.kbTv9 = kbTv9;
    this.kbTvDian = kbTvDian;
  }

  public abstract void setKeyboardCommand(@Nullable BindingCommand keyboardCommand);

  @Nullable
  public BindingCommand getKeyboardCommand() {
    return mKeyboardCommand;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout and attach
    // behaviour are decided there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyboardBinding>inflateInternal(inflater, R.layout.layout_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutKeyboardBinding>inflateInternal(inflater, R.layout.layout_keyboard, null, false, component);
  }

  public static LayoutKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, so view must be the root of
    // a layout_keyboard tree.
    return (LayoutKeyboardBinding)bind(component, view, R.layout.layout_keyboard);
  }
}
