/*
 * Typed handle on the history detail layout. It exposes the rows LinearLayout to screen code and
 * holds the HistoryDetailViewModel that a concrete subclass renders into the views. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the mv_history_detail_activity
 * layout id, and uses DataBindingUtil's default component when the caller passes none. Once it has
 * an instance, the caller sets the view model, and the subclass's setViewModel schedules the
 * rebind.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorbero.motoviz.R;

/**
 * Binding for one record's detail: the title bar and the rows container the screen fills.
 */
public abstract class MvHistoryDetailActivityBinding extends ViewDataBinding {
  /**
   * Nothing in the binding writes into rows, so any child rows must be added by the code that owns
   * the screen.
   */
  @NonNull
  public final LinearLayout rows;

  /**
   * Null until setViewModel runs; getViewModel returns this field as is.
   */
  @Bindable
  protected com.dorbero.motoviz.model.history.HistoryDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the concrete class passes
   * 1.
   */
  protected MvHistoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rows = rows;
  }

  public abstract void setViewModel(@Nullable com.dorbero.motoviz.model.history.HistoryDetailViewModel viewModel);

  @Nullable
  public com.dorbero.motoviz.model.history.HistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvHistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvHistoryDetailActivityBinding>inflateInternal(inflater, R.layout.mv_history_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MvHistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvHistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.<MvHistoryDetailActivityBinding>inflateInternal(inflater, R.layout.mv_history_detail_activity, null, false, component);
  }

  public static MvHistoryDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvHistoryDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mv_history_detail_activity.
    return (MvHistoryDetailActivityBinding)bind(component, view, R.layout.mv_history_detail_activity);
  }
}
