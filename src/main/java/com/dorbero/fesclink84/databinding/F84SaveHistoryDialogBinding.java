/*
 * Declares the views and the single bindable name of the save-history dialog, and gives the static
 * ways to obtain a binding for it. The inflate overloads build the layout from scratch, bind
 * attaches to an already inflated view, and all of them go through the framework with one layout
 * id. The four view fields are final and set once in the constructor; the name is held in mName,
 * read by getName and changed only through setName, which subclasses implement.
 */
package com.dorbero.fesclink84.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.R;

/**
 * Binding for the save-history dialog layout; the four views are fixed at construction and the one
 * bindable value is the name shown in the edit field.
 */
public abstract class F84SaveHistoryDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView cleanIv;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView okTv;

    /**
     * Written by setName in the implementation and read when bindings run; the annotation lets
     * observers of this binding listen for changes to it by its id.
     */
    @Bindable
    protected String mName;

    /**
     * The local field count passed to the superclass is the number of observables this binding
     * tracks; the implementation passes 0 because the name is a plain String.
     */
    protected F84SaveHistoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, ImageView cleanIv, EditText nameEdit, TextView okTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.cleanIv = cleanIv;
        this.nameEdit = nameEdit;
        this.okTv = okTv;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the edit text changes
     * only on the next binding pass, not inside this call.
     */
    public abstract void setName(@Nullable String name);

    /**
     * Returns the last value given to setName, or null if none was set; it does not read the edit
     * field, so text typed by the user is not reflected here.
     */
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static F84SaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here with the same layout id, so a binding of this type always
     * wraps that layout.
     */
    @NonNull
    @Deprecated
    public static F84SaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<F84SaveHistoryDialogBinding>inflateInternal(inflater, R.layout.f84_save_history_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static F84SaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static F84SaveHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<F84SaveHistoryDialogBinding>inflateInternal(inflater, R.layout.f84_save_history_dialog, null, false, component);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static F84SaveHistoryDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static F84SaveHistoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the save-history dialog layout.
        return (F84SaveHistoryDialogBinding)bind(component, view, R.layout.f84_save_history_dialog);
    }
}
