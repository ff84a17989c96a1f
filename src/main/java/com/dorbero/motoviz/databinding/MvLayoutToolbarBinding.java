/*
 * Declares the bindable state of the mv_layout_toolbar layout, a back command and a title, and the
 * static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mv_layout_toolbar, and the overloads without a
 * component pass DataBindingUtil's default one. The setters are abstract, so a subclass decides
 * how a new value reaches the views; the getters only return the protected fields that subclass
 * writes.
 */
package com.dorbero.motoviz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorbero.motoviz.R;

/**
 * Binding for the motoviz title bar: a back button that runs backClick and the title text.
 */
public abstract class MvLayoutToolbarBinding extends ViewDataBinding {
  /**
   * Last command given to setBackClick, null until then; protected so the subclass setter can
   * store it before scheduling a rebind.
   */
  @Bindable
  protected com.lorririx.library.command.BindingCommand mBackClick;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed to
   * ViewDataBinding unchanged.
   */
  protected MvLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackClick(@Nullable com.lorririx.library.command.BindingCommand backClick);

  @Nullable
  public com.lorririx.library.command.BindingCommand getBackClick() {
    return mBackClick;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MvLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout as the four-argument overload, only with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvLayoutToolbarBinding>inflateInternal(inflater, R.layout.mv_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MvLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvLayoutToolbarBinding>inflateInternal(inflater, R.layout.mv_layout_toolbar, null, false, component);
  }

  public static MvLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is mv_layout_toolbar.
    return (MvLayoutToolbarBinding)bind(component, view, R.layout.mv_layout_toolbar);
  }
}
