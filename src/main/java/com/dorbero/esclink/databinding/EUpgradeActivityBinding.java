/*
 * Declares the typed binding for the e_upgrade_activity layout. It exposes an included toolbar
 * binding, one ImageView and four TextViews, together with a bindable UpgradeViewModel. Its static
 * inflate and bind factories create the binding, or attach it to an existing view, through
 * ViewDataBinding using the default component. A subclass implements setViewModel to fill the
 * views from the view model.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esc.model.upgrade.UpgradeViewModel;
import com.dorbero.esclink.R;

public abstract class EUpgradeActivityBinding extends ViewDataBinding {
    @NonNull
    public final ELayoutToolbarBinding lay;
    @NonNull
    public final TextView mBackTv;
    @NonNull
    public final ImageView mCircleIv;
    @NonNull
    public final TextView mPercentageTv;
    @NonNull
    public final TextView mRetryTv;
    @NonNull
    public final TextView mStatusTv;
    /**
     * Set only through the subclass's setViewModel and read back unchanged by getViewModel.
     */
    @Bindable
    protected UpgradeViewModel mViewModel;

    /**
     * Receives the views the subclass has already mapped; the base class only stores them in the
     * final fields.
     */
    protected EUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ELayoutToolbarBinding lay,
            TextView mBackTv, ImageView mCircleIv, TextView mPercentageTv, TextView mRetryTv, TextView mStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lay = lay;
        this.mBackTv = mBackTv;
        this.mCircleIv = mCircleIv;
        this.mPercentageTv = mPercentageTv;
        this.mRetryTv = mRetryTv;
        this.mStatusTv = mStatusTv;
    }

    public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

    @Nullable
    public UpgradeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<EUpgradeActivityBinding>inflateInternal(inflater, R.layout.e_upgrade_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller must add the returned root.
        return ViewDataBinding.<EUpgradeActivityBinding>inflateInternal(inflater, R.layout.e_upgrade_activity, null, false, component);
    }

    public static EUpgradeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one; the cast assumes the view was inflated
        // from R.layout.e_upgrade_activity.
        return (EUpgradeActivityBinding)bind(component, view, R.layout.e_upgrade_activity);
    }
}
