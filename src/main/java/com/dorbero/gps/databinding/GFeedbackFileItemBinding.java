/*
 * Declares the binding type for the g_feedback_file_item layout, which keeps one
 * FeedbackFileItemViewModel in mViewModel for a concrete subclass to apply. The static factories
 * inflate that layout or bind an existing view. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component explicitly.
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

import com.dorbero.gps.R;
import com.dorbero.gps.model.feedback.FeedbackFileItemViewModel;

public abstract class GFeedbackFileItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FeedbackFileItemViewModel mViewModel;

    /**
     * This constructor is used by the generated implementation.
     */
    protected GFeedbackFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mViewModel and schedule a rebind; the parameter may be
     * null.
     */
    public abstract void setViewModel(@Nullable FeedbackFileItemViewModel ViewModel);

    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    @Nullable
    public FeedbackFileItemViewModel getViewModel() {
        return mViewModel;
    }
    // static methods


    public static GFeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GFeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<GFeedbackFileItemBinding>inflateInternal(inflater, R.layout.g_feedback_file_item, root, attachToRoot, component);
    }
    public static GFeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GFeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<GFeedbackFileItemBinding>inflateInternal(inflater, R.layout.g_feedback_file_item, null, false, component);
    }

    public static GFeedbackFileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GFeedbackFileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as the g_feedback_file_item layout and casts the result to this type.
        return (GFeedbackFileItemBinding)bind(component, view, R.layout.g_feedback_file_item);
    }
}
