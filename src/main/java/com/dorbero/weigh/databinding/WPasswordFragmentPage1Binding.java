/*
 * Declares the binding for the w_password_fragment_page1 layout. It holds no view references, only
 * a Page1ViewModel variable, plus static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, which inflate
 * or attach the layout and cast the result to this type. setViewModel is abstract and is
 * implemented by the layout-specific subclass.
 */
package com.dorbero.weigh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.password.page1.Page1ViewModel;

@SuppressWarnings("unchecked")
public abstract class WPasswordFragmentPage1Binding extends ViewDataBinding {
    @Bindable
    protected Page1ViewModel mViewModel;

    protected WPasswordFragmentPage1Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the concrete subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable Page1ViewModel ViewModel);

    @Nullable
    public Page1ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WPasswordFragmentPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WPasswordFragmentPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false the view is not added to root.
        return (WPasswordFragmentPage1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.w_password_fragment_page1, root, attachToRoot, component);
    }
    @NonNull
    public static WPasswordFragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WPasswordFragmentPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout_* attributes on the layout's root view are
        // ignored.
        return (WPasswordFragmentPage1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.w_password_fragment_page1, null, false, component);
    }
    @NonNull
    public static WPasswordFragmentPage1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WPasswordFragmentPage1Binding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (WPasswordFragmentPage1Binding)bind(component, view, R.layout.w_password_fragment_page1);
    }
}
