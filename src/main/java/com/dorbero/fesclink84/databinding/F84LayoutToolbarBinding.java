/*
 * Declares the typed binding for R.layout.f84_layout_toolbar, holding the btn1 image view, the
 * Toolbar and the bound ToolbarViewModel, and leaves the setter to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. When no component is given, each uses DataBindingUtil's default component,
 * and each casts the result to this type.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.view.ToolbarViewModel;

public abstract class F84LayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btn1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written by the subclass setter and read back by getToolbarViewModel.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observable listeners, one
     * slot per id used with updateRegistration.
     */
    protected F84LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btn1,
                                      androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static F84LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the version without the component parameter.
     */
    @NonNull
    @Deprecated
    public static F84LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((F84LayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f84_layout_toolbar, root, attachToRoot, component));
    }

    @NonNull
    public static F84LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the version without the component parameter.
     */
    @NonNull
    @Deprecated
    public static F84LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated toolbar is detached and gets no parent layout
        // params.
        return ((F84LayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f84_layout_toolbar, null, false, component));
    }

    public static F84LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the version without the component parameter.
     */
    @Deprecated
    public static F84LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated f84_layout_toolbar. The cast assumes the
        // binding found for that layout id is of this type.
        return (F84LayoutToolbarBinding)bind(component, view, R.layout.f84_layout_toolbar);
    }
}
