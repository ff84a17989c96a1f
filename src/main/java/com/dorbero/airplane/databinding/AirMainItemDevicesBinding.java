/*
 * Declares the binding type for the air_main_item_devices layout, holding an
 * AirMainDevicesViewModel that a concrete subclass applies to the views. Static inflate and bind
 * overloads create or attach instances, and each one delegates with the default component and this
 * layout id.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.air_main.AirMainDevicesViewModel;

public abstract class AirMainItemDevicesBinding extends ViewDataBinding {

    @Bindable
    protected AirMainDevicesViewModel mViewModel;

    protected AirMainItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The annotation allows null; how the model reaches the views depends on the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable AirMainDevicesViewModel viewModel);

    @Nullable
    public AirMainDevicesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static AirMainItemDevicesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirMainItemDevicesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.air_main_item_devices and returns its binding; root only supplies
        // layout parameters unless attachToRoot is true.
        return ViewDataBinding.<AirMainItemDevicesBinding>inflateInternal(inflater, R.layout.air_main_item_devices, root,
                attachToRoot, component);
    }

    public static AirMainItemDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirMainItemDevicesBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AirMainItemDevicesBinding>inflateInternal(inflater, R.layout.air_main_item_devices, null, false,
                component);
    }

    public static AirMainItemDevicesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirMainItemDevicesBinding bind(View view, @Nullable Object component) {
        // Casts the result of binding the view under this layout id, so the view must come from
        // air_main_item_devices.
        return (AirMainItemDevicesBinding)bind(component, view, R.layout.air_main_item_devices);
    }
}
