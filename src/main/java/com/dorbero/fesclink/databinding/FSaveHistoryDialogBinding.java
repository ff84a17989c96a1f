/*
 * Declares the binding for the f_save_history_dialog layout: references to cancelTv, cleanIv,
 * nameEdit and okTv, one bindable String variable and static factories. The inflate overloads
 * inflate that layout, and bind attaches to an existing view of it. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;

public abstract class FSaveHistoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView okTv;

  /**
   * Written only through the subclass's setName. getName returns the value last set, or null
   * before any call.
   */
  @Bindable
  protected String mName;

  protected FSaveHistoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, ImageView cleanIv, EditText nameEdit, TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
    this.okTv = okTv;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  @NonNull
  public static FSaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSaveHistoryDialogBinding>inflateInternal(inflater, R.layout.f_save_history_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FSaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FSaveHistoryDialogBinding>inflateInternal(inflater, R.layout.f_save_history_dialog, null, false, component);
  }

  public static FSaveHistoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSaveHistoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from f_save_history_dialog, and casts the result to this type.
    return (FSaveHistoryDialogBinding)bind(component, view, R.layout.f_save_history_dialog);
  }
}
