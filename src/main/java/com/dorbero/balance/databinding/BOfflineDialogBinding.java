/*
 * Exposes the offline dialog layout's image and two text views as typed fields, with static entry
 * points that build the binding. The inflate overloads inflate R.layout.b_offline_dialog and bind
 * wraps an existing view; the shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones that take an explicit component.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;

public abstract class BOfflineDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView topTv;

  /**
   * The _localFieldCount passed up is the number of observable fields a concrete subclass tracks.
   */
  protected BOfflineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentIv, TextView okTv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentIv = contentIv;
    this.okTv = okTv;
    this.topTv = topTv;
  }

  @NonNull
  public static BOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the caller; the root only supplies layout params when attachToRoot is
    // false.
    return ViewDataBinding.<BOfflineDialogBinding>inflateInternal(inflater, R.layout.b_offline_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BOfflineDialogBinding>inflateInternal(inflater, R.layout.b_offline_dialog, null, false, component);
  }

  public static BOfflineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BOfflineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from b_offline_dialog.
    return (BOfflineDialogBinding)bind(component, view, R.layout.b_offline_dialog);
  }
}
