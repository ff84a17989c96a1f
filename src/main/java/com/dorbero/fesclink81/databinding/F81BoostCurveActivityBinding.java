/*
 * Abstract binding for the boost-curve screen layout. It holds direct references to seven child
 * views, among them a nested toolbar binding and a ThrottleCurveView, together with the bound
 * BoostCurveViewModel. Every static inflate and bind method resolves to
 * R.layout.f81_boost_curve_activity, and a concrete subclass supplies setViewModel and the
 * rebinding work.
 */
package com.dorbero.fesclink81.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.curve.BoostCurveViewModel;
import com.dorbero.fesclink81.view.ThrottleCurveView;

public abstract class F81BoostCurveActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout boostLegend;
    @NonNull
    public final GridLayout boostPointsContainer;
    @NonNull
    public final LinearLayout bottomBtns;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final ThrottleCurveView curveView;
    @NonNull
    public final F81LayoutToolbar1Binding toolbar;
    @NonNull
    public final View toolbarLine;
    @Bindable
    protected BoostCurveViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots
     * the subclass may register. The view arguments arrive already resolved from the inflated
     * layout.
     */
    protected F81BoostCurveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout boostLegend, GridLayout boostPointsContainer, LinearLayout bottomBtns, FrameLayout chartContainer, ThrottleCurveView curveView, F81LayoutToolbar1Binding toolbar, View toolbarLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostLegend = boostLegend;
        this.boostPointsContainer = boostPointsContainer;
        this.bottomBtns = bottomBtns;
        this.chartContainer = chartContainer;
        this.curveView = curveView;
        this.toolbar = toolbar;
        this.toolbarLine = toolbarLine;
    }

    public abstract void setViewModel(@Nullable com.dorbero.fesclink81.model.curve.BoostCurveViewModel viewModel);

    @Nullable
    public BoostCurveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static F81BoostCurveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static F81BoostCurveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<F81BoostCurveActivityBinding>inflateInternal(inflater, R.layout.f81_boost_curve_activity, root, attachToRoot, component);
    }

    @NonNull
    public static F81BoostCurveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static F81BoostCurveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<F81BoostCurveActivityBinding>inflateInternal(inflater, R.layout.f81_boost_curve_activity, null, false, component);
    }

    @NonNull
    public static F81BoostCurveActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static F81BoostCurveActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (F81BoostCurveActivityBinding)bind(component, view, R.layout.f81_boost_curve_activity);
    }
}
