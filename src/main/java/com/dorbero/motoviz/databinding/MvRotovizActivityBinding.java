/*
 * Declares the binding type for the rotoviz screen layout. It holds five MvRotoBarView references
 * handed in by a subclass constructor, plus the current RotoVizViewModel, which subclasses store
 * through setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.mv_rotoviz_activity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.rotoviz.RotoVizViewModel;
import com.dorbero.motoviz.view.MvRotoBarView;

public abstract class MvRotovizActivityBinding extends ViewDataBinding {

    @NonNull
    public final MvRotoBarView bar1;
    @NonNull
    public final MvRotoBarView bar2;
    @NonNull
    public final MvRotoBarView bar3;
    @NonNull
    public final MvRotoBarView bar4;
    @NonNull
    public final MvRotoBarView bar5;

    @Bindable
    protected RotoVizViewModel mViewModel;

    protected MvRotovizActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MvRotoBarView bar1
            , MvRotoBarView bar2
            , MvRotoBarView bar3
            , MvRotoBarView bar4
            , MvRotoBarView bar5
    ) {
        // _localFieldCount is the number of observable registration slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar1=bar1;
        this.bar2=bar2;
        this.bar3=bar3;
        this.bar4=bar4;
        this.bar5=bar5;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind, so getViewModel returns the
     * last value set.
     */
    public abstract void setViewModel(@Nullable RotoVizViewModel viewModel);
    @Nullable
    public RotoVizViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvRotovizActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvRotovizActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MvRotovizActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mv_rotoviz_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MvRotovizActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvRotovizActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // parameters.
        return (MvRotovizActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mv_rotoviz_activity, null, false, component);
    }
    public static MvRotovizActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MvRotovizActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (MvRotovizActivityBinding)bind(component, view, R.layout.mv_rotoviz_activity);
    }
}
