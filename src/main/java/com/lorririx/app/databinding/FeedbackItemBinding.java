/*
 * Exposes the TextView of the layout feedback_item as the public field tv and offers the usual
 * inflate and bind entry points for that layout. The layout declares no variables, so there is no
 * view model; whatever tv shows is set by the code that holds the binding.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorririx.app.R;

/**
 * Binding for one feedback category tag; MyFlowAdapter fills its text and background.
 */
public abstract class FeedbackItemBinding extends ViewDataBinding {
  /**
   * The concrete subclass takes this from binding slot 1, and it is never null once the binding is
   * constructed.
   */
  @NonNull
  public final TextView tv;

  protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is false, the caller adds the view.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, null, false, component);
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from feedback_item, because the cast relies on that.
    return (FeedbackItemBinding)bind(component, view, R.layout.feedback_item);
  }
}
