/*
 * Abstract binding for c_weight_dialog_shelf: it holds the tvPost and tvPre text views and an
 * AirModel variable that layout expressions read. The subclass supplies setAirModel, which stores
 * mAirModel and requests a rebind; getAirModel returns that field. Every inflate overload funnels
 * into inflateInternal with the fixed layout id, and every bind overload into the protected bind
 * with that id. The shorter forms supply DataBindingUtil's default component.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;

/**
 * Binding for R.layout.c_weight_dialog_shelf. It exposes the two text views with ids plus a bindable
 * AirModel.
 */
public abstract class WeightDialogShelfBinding extends ViewDataBinding {

    /**
     * The label styled as selected when the model's undercart type is non-zero.
     */
    @NonNull
    public final TextView tvPost;

    /**
     * The label styled as selected for undercart type 0 or a null model.
     */
    @NonNull
    public final TextView tvPre;

    /**
     * Stays null until setAirModel runs in the subclass. Layout expressions using it see null
     * until then.
     */
    @Bindable
    protected AirModel mAirModel;

    /**
     * tvPost and tvPre arrive from the id map in this order; swapping the arguments would swap the
     * two views.
     */
    protected WeightDialogShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView tvPost, TextView tvPre) {
        // _localFieldCount sizes the observable slots; the subclass passes 1, for the AirModel.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPost = tvPost;
        this.tvPre = tvPre;
    }

    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind.
     */
    public abstract void setAirModel(@Nullable AirModel airModel);

    /**
     * Returns whatever was last passed to setAirModel, possibly null.
     */
    @Nullable
    public AirModel getAirModel() {
        return mAirModel;
    }

    /**
     * Delegates with the default component. The root and attachToRoot rules are LayoutInflater's.
     */
    @NonNull
    public static WeightDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because the layout id is fixed to weight_dialog_shelf.
        return ViewDataBinding.<WeightDialogShelfBinding>inflateInternal(inflater, R.layout.c_weight_dialog_shelf, root, attachToRoot, component);
    }

    /**
     * No parent is given and the view is never attached here.
     */
    @NonNull
    public static WeightDialogShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightDialogShelfBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<WeightDialogShelfBinding>inflateInternal(inflater, R.layout.c_weight_dialog_shelf, null, false, component);
    }

    /**
     * The view must come from weight_dialog_shelf, or the cast below fails.
     */
    public static WeightDialogShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightDialogShelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeightDialogShelfBinding) bind(component, view, R.layout.c_weight_dialog_shelf);
    }
}
