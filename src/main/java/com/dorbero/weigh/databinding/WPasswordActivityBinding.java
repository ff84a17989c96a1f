/*
 * Declares the binding for the w_password_activity layout. It holds the paging view found in that
 * layout and a PasswordViewModel variable, and offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, which inflate or attach the layout and cast the result to this type. setViewModel is
 * abstract and is implemented by the layout-specific subclass.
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
import com.dorbero.weigh.model.password.PasswordViewModel;
import com.lorririx.library.view.CustomScrollViewPager;

@SuppressWarnings("unchecked")
public abstract class WPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomScrollViewPager viewpager;
    @Bindable
    protected PasswordViewModel mViewModel;

    protected WPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable PasswordViewModel ViewModel);

    @Nullable
    public PasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: root may be null, and with attachToRoot false the view is
        // returned without being added to root.
        return (WPasswordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_password_activity, root, attachToRoot, component);
    }
    @NonNull
    public static WPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_* attributes on the layout's root view are not applied.
        return (WPasswordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_password_activity, null, false, component);
    }
    @NonNull
    public static WPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (WPasswordActivityBinding)bind(component, view, R.layout.w_password_activity);
    }
}
