/*
 * Declares the binding type for the g_language_activity layout, keeping a LanguageViewModel in
 * mViewModel that a concrete subclass applies to the views. The factories inflate the layout or
 * bind an existing view. The overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated ones.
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
import com.dorbero.gps.model.language.LanguageViewModel;

public abstract class GLanguageActivityBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LanguageViewModel mViewModel;

    /**
     * This constructor is used by the generated implementation.
     */
    protected GLanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable LanguageViewModel ViewModel);

    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }
    // static methods


    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<GLanguageActivityBinding>inflateInternal(inflater, R.layout.g_language_activity, root, attachToRoot, component);
    }
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<GLanguageActivityBinding>inflateInternal(inflater, R.layout.g_language_activity, null, false, component);
    }

    public static GLanguageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GLanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as the g_language_activity layout and casts the result to this type.
        return (GLanguageActivityBinding)bind(component, view, R.layout.g_language_activity);
    }
}
