/*
 * Declares the binding type for the history comparison screen's layout: it exposes chartContainer
 * and holds the bound HistoryCompareViewModel. Its static inflate and bind methods create
 * instances for that one layout, and setViewModel is left to the concrete subclass. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.history.HistoryCompareViewModel;

public abstract class MvHistoryCompareActivityBinding extends ViewDataBinding {
    /**
     * This is the view in the layout that has the chartContainer id; it is set once in the
     * constructor.
     */
    @NonNull
    public final LinearLayout chartContainer;

    /**
     * The subclass's setViewModel writes this, and it is read back by getViewModel and by the
     * subclass when binding.
     */
    @Bindable
    protected HistoryCompareViewModel mViewModel;

    protected MvHistoryCompareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , LinearLayout chartContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
    }

    /**
     * The subclass implementation also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HistoryCompareViewModel viewModel);

    @Nullable
    public HistoryCompareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvHistoryCompareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MvHistoryCompareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mv_history_compare_activity and returns its binding, optionally attaching it to
        // root.
        return ViewDataBinding.<MvHistoryCompareActivityBinding>inflateInternal(inflater, R.layout.mv_history_compare_activity, root, attachToRoot, component);
    }


    @NonNull
    public static MvHistoryCompareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MvHistoryCompareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached; the caller must add getRoot() to a
        // view hierarchy.
        return ViewDataBinding.<MvHistoryCompareActivityBinding>inflateInternal(inflater, R.layout.mv_history_compare_activity, null, false, component);
    }

    @NonNull
    public static MvHistoryCompareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static MvHistoryCompareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the result is nullable, as the annotation
        // says.
        return (MvHistoryCompareActivityBinding)bind(component, view, R.layout.mv_history_compare_activity);
    }
}
