/*
 * Typed handle on one history row layout. It exposes the rename and delete buttons and the
 * foreground LinearLayout to outside code, and holds the HistoryItemUi that the concrete subclass
 * renders. All static factories end in ViewDataBinding.inflateInternal or bind with the
 * mv_history_item layout id, and use DataBindingUtil's default component when none is passed.
 */
package com.dorbero.motoviz.databinding;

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
import com.dorbero.motoviz.R;

/**
 * Binding for one history row: the record name and date over the swipe-revealed rename and delete buttons.
 */
public abstract class MvHistoryItemBinding extends ViewDataBinding {
  /**
   * The binding attaches no click handler to btnDelete, btnRename or foreground; code outside it
   * must wire them.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final LinearLayout foreground;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected com.dorbero.motoviz.model.history.HistoryItemUi mItem;

  /**
   * Argument order is delete, rename, foreground; the concrete class passes bindings[5], [4] and
   * [6] in that order.
   */
  protected MvHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete,
      TextView btnRename,
      LinearLayout foreground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.foreground = foreground;
  }

  public abstract void setItem(@Nullable com.dorbero.motoviz.model.history.HistoryItemUi item);

  @Nullable
  public com.dorbero.motoviz.model.history.HistoryItemUi getItem() {
    return mItem;
  }

  @NonNull
  public static MvHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvHistoryItemBinding>inflateInternal(inflater, R.layout.mv_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static MvHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned row root itself.
    return ViewDataBinding.<MvHistoryItemBinding>inflateInternal(inflater, R.layout.mv_history_item, null, false, component);
  }

  public static MvHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mv_history_item.
    return (MvHistoryItemBinding)bind(component, view, R.layout.mv_history_item);
  }
}
