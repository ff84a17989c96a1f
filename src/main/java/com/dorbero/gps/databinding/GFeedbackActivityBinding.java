/*
 * Abstract binding for the g_feedback_activity layout. It holds a FeedbackViewModel and exposes a
 * flow layout and a RecyclerView as final fields. Its static inflate and bind overloads route to
 * inflateInternal or bind with that layout id, and a subclass supplies setViewModel.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanqix.flowlayout.FlowLayout;
import com.dorbero.gps.R;
import com.dorbero.gps.model.feedback.FeedbackViewModel;

public abstract class GFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout f1;

  @NonNull
  public final RecyclerView mainListview;

  /**
   * The subclass passes in the two views it found; each field is assigned once.
   */
  protected GFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout f1, RecyclerView mainListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f1 = f1;
    this.mainListview = mainListview;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected FeedbackViewModel mViewModel;

  @NonNull
  public static GFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GFeedbackActivityBinding>inflateInternal(inflater, R.layout.g_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<GFeedbackActivityBinding>inflateInternal(inflater, R.layout.g_feedback_activity, null, false, component);
  }

  public static GFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from g_feedback_activity.
    return (GFeedbackActivityBinding)bind(component, view, R.layout.g_feedback_activity);
  }
}
