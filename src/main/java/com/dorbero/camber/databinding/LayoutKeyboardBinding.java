/*
 * Typed binding for R.layout.c_layout_keyboard. Each key view is a public final field, and the
 * single layout variable is the BindingCommand that key presses are sent to. The binding is
 * obtained from an inflate overload, which builds the keyboard view tree, or from bind, which
 * wraps a tree that is already inflated. Variants without a component use DataBindingUtil's
 * default. Once the binding exists, the caller assigns the command through setKeyboardCommand,
 * which a subclass implements, and can read it back through getKeyboardCommand.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.lorririx.library.command.BindingCommand;

/**
 * Binding for R.layout.c_layout_keyboard. It has eleven key TextViews (digits 0 to 9 plus kbTvDian)
 * and a command that receives each key press.
 */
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
   * Null until a command is assigned. The view fields above are fixed by the constructor, but this
   * field can be replaced at any time.
   */
  @Bindable
  protected BindingCommand mKeyboardCommand;

  /**
   * The eleven views arrive in the same order as the fields and are stored without checks.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, a non-null root only supplies
    // layout params for the returned view.
    return ViewDataBinding.<LayoutKeyboardBinding>inflateInternal(inflater, R.layout.c_layout_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyboardBinding>inflateInternal(inflater, R.layout.c_layout_keyboard, null, false, component);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKeyboardBinding)bind(component, view, R.layout.c_layout_keyboard);
  }
}
