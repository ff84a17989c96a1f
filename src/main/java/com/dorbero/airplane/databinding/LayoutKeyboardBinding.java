/*
 * Declares the bound views and the single bindable variable of the layout_keyboard layout: eleven
 * key TextViews exposed as final fields and a BindingCommand that key taps are routed to. Concrete
 * subclasses supply setKeyboardCommand. The static inflate and bind overloads create or attach an
 * instance for R.layout.layout_keyboard through ViewDataBinding, the non-deprecated ones filling
 * in DataBindingUtil's default component.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.lorririx.library.command.BindingCommand;

/**
 * 自定义软键盘<br/>
 */
public abstract class LayoutKeyboardBinding extends ViewDataBinding {
        @NonNull
    public final TextView kbTv0;
        @NonNull
    public final TextView kbTv1;
        @NonNull
    public final TextView kbTv2;
        @NonNull
    public final TextView kbTv3;
        @NonNull
    public final TextView kbTv4;
        @NonNull
    public final TextView kbTv5;
        @NonNull
    public final TextView kbTv6;
        @NonNull
    public final TextView kbTv7;
        @NonNull
    public final TextView kbTv8;
        @NonNull
    public final TextView kbTv9;
        @NonNull
    public final TextView kbTvDian;
    @Bindable
    protected BindingCommand mKeyboardCommand;

    protected LayoutKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView kbTv0
        , TextView kbTv1
        , TextView kbTv2
        , TextView kbTv3
        , TextView kbTv4
        , TextView kbTv5
        , TextView kbTv6
        , TextView kbTv7
        , TextView kbTv8
        , TextView kbTv9
        , TextView kbTvDian
    ) {
        // _localFieldCount is the number of observable slots the subclass registers; the key views
        // arrive already resolved by the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
            this.kbTv0 = kbTv0;
            this.kbTv1 = kbTv1;
            this.kbTv2 = kbTv2;
            this.kbTv3 = kbTv3;
            this.kbTv4 = kbTv4;
            this.kbTv5 = kbTv5;
            this.kbTv6 = kbTv6;
            this.kbTv7 = kbTv7;
            this.kbTv8 = kbTv8;
            this.kbTv9 = kbTv9;
            this.kbTvDian = kbTvDian;
    }

    /**
     * Implementations store the command in mKeyboardCommand and request a rebind; a null command
     * is allowed.
     */
    public abstract void setKeyboardCommand(@Nullable BindingCommand KeyboardCommand);

    @Nullable
    public BindingCommand getKeyboardCommand() {
        return mKeyboardCommand;
    }

    @NonNull
    public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil, so any DataBindingComponent installed
        // there applies here too.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned view tree is not attached to any
        // container.
        return (LayoutKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_keyboard, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_keyboard, root
            , attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKeyboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from layout_keyboard; the cast relies on the base returning this
        // binding type for that layout id.
        return (LayoutKeyboardBinding) bind(bindingComponent, view, R.layout.layout_keyboard);
    }
}
