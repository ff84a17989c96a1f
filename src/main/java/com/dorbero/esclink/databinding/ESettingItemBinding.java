/*
 * Declares the typed binding for the e_setting_item layout. It holds the layout's Spinner and a
 * bindable EscSettingItemViewModel. Its static inflate and bind factories create the binding, or
 * attach it to an existing view, through ViewDataBinding. The concrete subclass supplies
 * setViewModel, so callers inflate or bind first and then pass in a view model to fill the views.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;
import com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel;

public abstract class ESettingItemBinding extends ViewDataBinding {
    @NonNull
    public final Spinner spinner;
    /**
     * Written only by the subclass's setViewModel and returned as set by getViewModel; it is null
     * until a view model is given.
     */
    @Bindable
    protected EscSettingItemViewModel mViewModel;

    protected ESettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
    }

    public abstract void setViewModel(@Nullable EscSettingItemViewModel viewModel);

    @Nullable
    public EscSettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ESettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this call behaves like the deprecated four-argument
        // form with no custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ESettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ESettingItemBinding>inflateInternal(inflater, R.layout.e_setting_item, root, attachToRoot, component);
    }

    @NonNull
    public static ESettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ESettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must add it to a hierarchy.
        return ViewDataBinding.<ESettingItemBinding>inflateInternal(inflater, R.layout.e_setting_item, null, false, component);
    }

    public static ESettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ESettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated instead of inflating a new one; the cast assumes
        // the view came from R.layout.e_setting_item.
        return (ESettingItemBinding)bind(component, view, R.layout.e_setting_item);
    }
}
