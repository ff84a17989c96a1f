/*
 * Declares the binding type for the g_feedback_item layout, which has no bound variables and
 * exposes a single TextView, tv, for callers to set directly. The static factories inflate that
 * layout or bind an existing view. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;

public abstract class GFeedbackItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    /**
     * Keeps the already-resolved TextView in tv and passes the field count through to
     * ViewDataBinding.
     */
    protected GFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public static GFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<GFeedbackItemBinding>inflateInternal(inflater, R.layout.g_feedback_item, root, attachToRoot, component);
    }

    public static GFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<GFeedbackItemBinding>inflateInternal(inflater, R.layout.g_feedback_item, null, false, component);
    }

    public static GFeedbackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as the g_feedback_item layout and casts the result to this type.
        return (GFeedbackItemBinding)bind(component, view, R.layout.g_feedback_item);
    }
}
