/*
 * Declares the view fields and the name variable of the e_save_history_dialog layout, along with
 * static inflate and bind entry points that return a binding for it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. A subclass must supply setName.
 */
package com.dorbero.esclink.databinding;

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

import com.dorbero.esclink.R;

public abstract class ESaveHistoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView okTv;

  /**
   * Written by the subclass's setName; getName returns this reference.
   */
  @Bindable
  protected String mName;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are taken from its mapped bindings array.
   */
  protected ESaveHistoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, ImageView cleanIv, EditText nameEdit, TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
    this.okTv = okTv;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind, so the EditText
   * shows it on the next pass.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ESaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.e_save_history_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ESaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ESaveHistoryDialogBinding>inflateInternal(inflater, R.layout.e_save_history_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ESaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.e_save_history_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ESaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ESaveHistoryDialogBinding>inflateInternal(inflater, R.layout.e_save_history_dialog, null, false, component);
  }

  public static ESaveHistoryDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ESaveHistoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from e_save_history_dialog.
    return (ESaveHistoryDialogBinding)bind(component, view, R.layout.e_save_history_dialog);
  }
}
