/*
 * Abstract side of the feedback form binding. It exposes the FlowLayout f1, the only view looked
 * up by id, and holds the FeedbackViewModel variable that the subclass fills. All the static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.feedback_activity. The ones without a component first fetch DataBindingUtil's default
 * component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanqix.flowlayout.FlowLayout;
import com.lorririx.app.R;

/**
 * Binding for the feedback form: category tags, subject, description, pictures, email and submit.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, from the binding slot that the subclass maps to id f1.
   */
  @NonNull
  public final FlowLayout f1;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected com.lorririx.app.model.feedback.FeedbackViewModel mViewModel;

  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout f1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f1 = f1;
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.feedback.FeedbackViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.feedback.FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a feedback_activity layout.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
