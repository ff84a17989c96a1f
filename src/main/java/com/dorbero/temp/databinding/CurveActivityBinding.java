/*
 * Gives typed access to the curve_activity layout. The views in it that have IDs are exposed as
 * final fields, the bound CurveViewModel is held here, and static inflate and bind factories are
 * provided. Each factory ends in ViewDataBinding.inflateInternal or bind with the curve_activity
 * layout resource and casts the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass implements
 * setViewModel and performs the actual view updates.
 */
package com.dorbero.temp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.model.cover.CurveViewModel;

public abstract class CurveActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dorbero.temp.view.CurveView curveView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rightNavLl;
    @androidx.annotation.NonNull
    public final RelativeLayout rootRl;
    @androidx.annotation.NonNull
    public final RelativeLayout titleRl;
    @androidx.annotation.NonNull
    public final android.widget.TextView yTempUnit;
    /**
     * Marked Bindable so that replacing it can be announced with notifyPropertyChanged. The
     * subclass's setViewModel writes it and getViewModel reads it back.
     */
    @androidx.databinding.Bindable
    protected CurveViewModel mViewModel;

    /**
     * The view arguments come from the subclass after it has looked the views up in the inflated
     * hierarchy. The local field count tells the base class how many observables it may register.
     */
    protected CurveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorbero.temp.view.CurveView curveView
        , android.widget.LinearLayout rightNavLl
        , RelativeLayout rootRl
        , RelativeLayout titleRl
        , android.widget.TextView yTempUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curveView = curveView;
        this.rightNavLl = rightNavLl;
        this.rootRl = rootRl;
        this.titleRl = titleRl;
        this.yTempUnit = yTempUnit;
    }

    /**
     * Implementations must store the model in mViewModel so that getViewModel returns it, and then
     * schedule a rebind. A null model is accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.dorbero.temp.model.cover.CurveViewModel viewModel);

    @androidx.annotation.Nullable
    public com.dorbero.temp.model.cover.CurveViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static CurveActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates curve_activity into the given parent. With attachToRoot false, the parent only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use
     * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
     * }
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CurveActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CurveActivityBinding) androidx.databinding.ViewDataBinding.<CurveActivityBinding>inflateInternal(inflater, com.dorbero.temp.R.layout.curve_activity, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CurveActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CurveActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the binding's root
        // view to a hierarchy itself.
        return (CurveActivityBinding) androidx.databinding.ViewDataBinding.<CurveActivityBinding>inflateInternal(inflater, com.dorbero.temp.R.layout.curve_activity, null, false, component);
    }

    public static CurveActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated curve_activity hierarchy whose root is the given view, instead
        // of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static CurveActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout resource passed here selects which binding class is created for the view
        // before the cast.
        return (CurveActivityBinding) bind(component, view, com.dorbero.temp.R.layout.curve_activity);
    }
}
