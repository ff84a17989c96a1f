/*
 * Holds the view model for the layout feedback_file_item and gives the ways to get a binding for
 * it: inflate a new view tree from that layout, or attach to a view already inflated from it.
 * Every inflate overload ends in inflateInternal with R.layout.feedback_file_item, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * sets the view model, marks it dirty and schedules a rebind.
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
import com.lorririx.app.R;

/**
 * Binding for one attachment slot of the feedback form: the picture (or the add picture) and its delete button.
 */
public abstract class FeedbackFileItemBinding extends ViewDataBinding {
  /**
   * Only the subclass setViewModel writes this field. getViewModel and the binding pass read it,
   * and it may be null, in which case the views receive null commands and a null file.
   */
  @Bindable
  protected com.lorririx.app.model.feedback.FeedbackFileItemViewModel mViewModel;

  protected FeedbackFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind. Assigning the field
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable com.lorririx.app.model.feedback.FeedbackFileItemViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.feedback.FeedbackFileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters here; when attachToRoot is false, the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FeedbackFileItemBinding>inflateInternal(inflater, R.layout.feedback_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<FeedbackFileItemBinding>inflateInternal(inflater, R.layout.feedback_file_item, null, false, component);
  }

  public static FeedbackFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from feedback_file_item.
    return (FeedbackFileItemBinding)bind(component, view, R.layout.feedback_file_item);
  }
}
