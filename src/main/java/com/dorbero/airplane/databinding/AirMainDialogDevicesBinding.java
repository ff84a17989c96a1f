/*
 * Declares the binding type for the air_main_dialog_devices layout, exposing its SlideRecyclerView
 * and creating instances by inflating that layout or binding an existing view of it.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.lorririx.library.view.SlideRecyclerView;

public abstract class AirMainDialogDevicesBinding extends ViewDataBinding {

    /**
     * The list view found in the layout, fixed at construction.
     */
    public final SlideRecyclerView recycler;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks; it goes
     * straight to the base class.
     */
    protected AirMainDialogDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideRecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    /**
     * Each overload without a component falls back to DataBindingUtil's default component and then
     * to the form that names the layout.
     */
    public static AirMainDialogDevicesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirMainDialogDevicesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.air_main_dialog_devices and returns its binding; with
        // attachToRoot false the view is not added to root.
        return ViewDataBinding.<AirMainDialogDevicesBinding>inflateInternal(inflater, R.layout.air_main_dialog_devices, root,
                attachToRoot, component);
    }

    public static AirMainDialogDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirMainDialogDevicesBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means no container supplies layout parameters.
        return ViewDataBinding.<AirMainDialogDevicesBinding>inflateInternal(inflater, R.layout.air_main_dialog_devices, null, false,
                component);
    }

    public static AirMainDialogDevicesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirMainDialogDevicesBinding bind(View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout, since bind looks up the
        // binding by this layout id.
        return (AirMainDialogDevicesBinding)bind(component, view, R.layout.air_main_dialog_devices);
    }
}
