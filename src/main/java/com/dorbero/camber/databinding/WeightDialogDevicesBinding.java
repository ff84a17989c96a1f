/*
 * Abstract binding for the c_weight_dialog_devices layout that holds only a RecyclerView
 * reference. Every inflate overload funnels into inflateInternal with that layout id, and every
 * bind overload into the protected bind with the same id. The shorter forms supply
 * DataBindingUtil's default component. The concrete subclass resolves the view and calls the
 * constructor.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.camber.R;

/**
 * Binding for R.layout.c_weight_dialog_devices. It has no variables; it only exposes the
 * RecyclerView with an id.
 */
public abstract class WeightDialogDevicesBinding extends ViewDataBinding {

    /**
     * Has no adapter or layout manager here; whoever inflates the binding must set them.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * recycler is resolved from the layout's id map by the generated subclass.
     */
    protected WeightDialogDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recycler) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    /**
     * Uses the default binding component. Attaching follows LayoutInflater's rules for root and
     * attachToRoot.
     */
    @NonNull
    public static WeightDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id weight_dialog_devices is what makes the generic return type correct.
        return ViewDataBinding.<WeightDialogDevicesBinding>inflateInternal(inflater, R.layout.c_weight_dialog_devices, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller attaches the returned root.
     */
    @NonNull
    public static WeightDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightDialogDevicesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout attributes that need a
        // parent are not applied here.
        return ViewDataBinding.<WeightDialogDevicesBinding>inflateInternal(inflater, R.layout.c_weight_dialog_devices, null, false, component);
    }

    /**
     * The view must be the root of weight_dialog_devices, or the cast in the overload below fails.
     */
    public static WeightDialogDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightDialogDevicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected bind resolves the binding for this layout id, and the cast narrows it to
        // this type.
        return (WeightDialogDevicesBinding) bind(component, view, R.layout.c_weight_dialog_devices);
    }
}
