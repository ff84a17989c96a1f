/*
 * Declares the data binding type for the offline dialog layout. It holds the layout's image view
 * and two text views as final fields, and its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.offline_dialog. The non-deprecated
 * overloads differ only in supplying DataBindingUtil's default component. The concrete subclass
 * passes in the views it finds in the layout.
 */
package com.dorbero.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.R;

/**
 * Base binding for the offline dialog layout; no variables, so it only exposes the three views for
 * the caller to fill.
 */
public abstract class OfflineDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null; callers put images and text on these views
   * directly, since no binding expression touches them.
   */
  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView topTv;

  /**
   * _localFieldCount tells the base class how many observables it may track;
   * OfflineDialogBindingImpl passes 0 because nothing is observed.
   */
  protected OfflineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentIv, TextView okTv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentIv = contentIv;
    this.okTv = okTv;
    this.topTv = topTv;
  }

  @NonNull
  public static OfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<OfflineDialogBinding>inflateInternal(inflater, R.layout.offline_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, using the default component; the two-argument overload below
   * does the work.
   */
  @NonNull
  public static OfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach or set the root view itself.
    return ViewDataBinding.<OfflineDialogBinding>inflateInternal(inflater, R.layout.offline_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from offline_dialog instead of inflating a new one, using the
   * default component.
   */
  public static OfflineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from offline_dialog or the cast fails.
    return (OfflineDialogBinding)bind(component, view, R.layout.offline_dialog);
  }
}
