/*
 * Declares the binding type for the sensor status layout. It exposes no view fields and keeps the
 * current SensorStatusViewModel in mViewModel for getViewModel, leaving setViewModel to a
 * subclass. The inflate and bind overloads all resolve to R.layout.mv_sensor_activity, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.dorbero.motoviz.model.sensor.SensorStatusViewModel;

public abstract class MvSensorActivityBinding extends ViewDataBinding {

    @Bindable
    protected SensorStatusViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass will use.
     */
    protected MvSensorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(@Nullable SensorStatusViewModel viewModel);
    @Nullable
    public SensorStatusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvSensorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvSensorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return (MvSensorActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mv_sensor_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MvSensorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvSensorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MvSensorActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mv_sensor_activity, null, false, component);
    }
    public static MvSensorActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MvSensorActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (MvSensorActivityBinding)bind(component, view, R.layout.mv_sensor_activity);
    }
}
