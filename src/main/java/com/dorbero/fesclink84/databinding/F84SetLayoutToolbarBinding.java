/*
 * Holds the toolbar layout's four views and the ToolbarViewModel bound to them, while a concrete
 * subclass carries out the actual binding. An instance comes from one of the inflate overloads,
 * which build the view tree from the toolbar layout, or from bind, which attaches to a view tree
 * already inflated from that layout. After that, setToolbarViewModel hands the view model to the
 * subclass and getToolbarViewModel reads back the stored field.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.view.ToolbarViewModel;

/**
 * Binding for the toolbar layout; the view model supplies texts, an icon, visibility values and
 * click commands.
 */
public abstract class F84SetLayoutToolbarBinding extends ViewDataBinding {
    /**
     * The four view fields are set once in the constructor and never reassigned, so they stay
     * non-null for the life of the binding.
     */
    @NonNull
    public final ImageView btn1;

    @NonNull
    public final ImageView btn2;

    @NonNull
    public final TextView leftTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Nothing in this class assigns this field and only the getter reads it, so it holds whatever
     * the subclass's setToolbarViewModel stored, or null before that.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * The count here is the number of observable fields of the view model that the implementation
     * listens to.
     */
    protected F84SetLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btn1, ImageView btn2, TextView leftTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.leftTv = leftTv;
        this.toolbar = toolbar;
    }

    /**
     * A null view model is allowed; bound views then get default values on the next pass.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static F84SetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one; with attachToRoot
        // false the caller must add the root view to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static F84SetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload resolves to this one layout id.
        return ViewDataBinding.<F84SetLayoutToolbarBinding>inflateInternal(inflater, R.layout.f84_set_layout_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static F84SetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is attached nowhere and gets no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static F84SetLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<F84SetLayoutToolbarBinding>inflateInternal(inflater, R.layout.f84_set_layout_toolbar, null, false, component);
    }

    public static F84SetLayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static F84SetLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the toolbar layout for this cast to succeed.
        return (F84SetLayoutToolbarBinding)bind(component, view, R.layout.f84_set_layout_toolbar);
    }
}
