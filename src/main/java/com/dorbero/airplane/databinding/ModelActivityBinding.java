/*
 * Base type for the model_activity layout binding. It holds a single bindable ModelViewModel,
 * returns it through getViewModel and leaves setViewModel to the concrete subclass. The static
 * inflate and bind overloads inflate or attach R.layout.model_activity through ViewDataBinding,
 * the non-deprecated ones filling in DataBindingUtil's default component.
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
import com.dorbero.airplane.model.model.ModelViewModel;

public abstract class ModelActivityBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter, which also flags a rebind, and returned unchanged by
     * getViewModel.
     */
    @Bindable
    protected ModelViewModel mViewModel;

    protected ModelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModelViewModel ViewModel);

    @Nullable
    public ModelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // container.
        return (ModelActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModelActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_activity, root
            , attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModelActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from model_activity; the cast relies on the base returning this
        // binding type for that layout id.
        return (ModelActivityBinding) bind(bindingComponent, view, R.layout.model_activity);
    }
}
