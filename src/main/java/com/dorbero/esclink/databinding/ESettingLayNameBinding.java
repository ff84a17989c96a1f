/*
 * Declares the typed binding for the e_setting_lay_name layout. It exposes the ImageView cleanIv,
 * the name EditText and a bindable String name. Static inflate and bind factories build the
 * binding, or attach it to an existing view, through ViewDataBinding. The concrete subclass
 * implements setName to push the text into the edit field.
 */
package com.dorbero.esclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.R;

public abstract class ESettingLayNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cleanIv;
    @NonNull
    public final EditText nameEdit;
    /**
     * Holds the last value given to setName and is returned unchanged by getName; it is null until
     * set.
     */
    @Bindable
    protected String mName;

    protected ESettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cleanIv,
            EditText nameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanIv = cleanIv;
        this.nameEdit = nameEdit;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ESettingLayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ESettingLayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.e_setting_lay_name and lets the library create the binding class that
        // matches the layout.
        return ViewDataBinding.<ESettingLayNameBinding>inflateInternal(inflater, R.layout.e_setting_lay_name, root, attachToRoot, component);
    }

    @NonNull
    public static ESettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ESettingLayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root comes back detached for the
        // caller to place.
        return ViewDataBinding.<ESettingLayNameBinding>inflateInternal(inflater, R.layout.e_setting_lay_name, null, false, component);
    }

    public static ESettingLayNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ESettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ESettingLayNameBinding)bind(component, view, R.layout.e_setting_lay_name);
    }
}
