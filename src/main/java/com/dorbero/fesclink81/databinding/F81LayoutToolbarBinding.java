/*
 * Abstract binding for the f81_layout_toolbar layout that exposes its btn1 ImageView and Toolbar
 * and holds the bindable ToolbarViewModel. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setToolbarViewModel and the
 * view updates.
 */
package com.dorbero.fesclink81.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.view.ToolbarViewModel;

public abstract class F81LayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btn1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may register by
     * local id.
     */
    protected F81LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btn1, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.toolbar = toolbar;
    }
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static F81LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static F81LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<F81LayoutToolbarBinding>inflateInternal(inflater, R.layout.f81_layout_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static F81LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static F81LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ViewDataBinding.<F81LayoutToolbarBinding>inflateInternal(inflater, R.layout.f81_layout_toolbar, null, false, component);
    }
    public static F81LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static F81LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated f81_layout_toolbar, and the result is
        // cast to this type.
        return (F81LayoutToolbarBinding)bind(component, view, R.layout.f81_layout_toolbar);
    }
}
