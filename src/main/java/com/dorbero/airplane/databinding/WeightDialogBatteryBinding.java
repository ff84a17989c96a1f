/*
 * Base binding for the weight_dialog_battery layout, holding one bound WeightViewModel. It offers
 * the same inflate and bind entry points as the other layout bindings, each resolving through
 * ViewDataBinding with R.layout.weight_dialog_battery. No view fields are exposed here, because
 * WeightDialogBatteryBindingImpl keeps its views private and implements setViewModel.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.weight.WeightViewModel;

public abstract class WeightDialogBatteryBinding extends ViewDataBinding {

    @Bindable
    protected WeightViewModel mViewModel;

    /**
     * Adds no views of its own; the local field count is the number of observable slots the
     * subclass registers, which is 3 in WeightDialogBatteryBindingImpl.
     */
    protected WeightDialogBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable WeightViewModel viewModel);

    /**
     * Returns the model last stored by setViewModel, or null before any call.
     */
    @Nullable
    public WeightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeightDialogBatteryBinding>inflateInternal(inflater, R.layout.weight_dialog_battery, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent with the default component, so the caller must add the
     * root view itself.
     */
    @NonNull
    public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<WeightDialogBatteryBinding>inflateInternal(inflater, R.layout.weight_dialog_battery, null, false, component);
    }

    public static WeightDialogBatteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found or created for view; view must have been inflated from
     * weight_dialog_battery.
     */
    @Deprecated
    public static WeightDialogBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeightDialogBatteryBinding) bind(component, view, R.layout.weight_dialog_battery);
    }
}
