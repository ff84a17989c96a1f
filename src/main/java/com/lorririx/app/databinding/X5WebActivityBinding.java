/*
 * Abstract binding for x5_web_activity that holds the X5WebViewModel in the @Bindable mViewModel.
 * It also exposes the page's WebView as the public final field web, so the screen can reach it
 * without a lookup. All inflate and bind factories end in ViewDataBinding with
 * R.layout.x5_web_activity.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorririx.app.R;

/**
 * Binding for the in-app web page: the toolbar and the web view.
 */
public abstract class X5WebActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot 2, which is found by R.id.web; it carries
   * no binding expression.
   */
  @NonNull
  public final WebView web;

  @Bindable
  protected com.lorririx.app.model.x5_web.X5WebViewModel mViewModel;

  /**
   * The WebView is passed in by the subclass rather than looked up here, so this field is filled
   * before any binding runs.
   */
  protected X5WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  public abstract void setViewModel(@Nullable com.lorririx.app.model.x5_web.X5WebViewModel viewModel);

  @Nullable
  public com.lorririx.app.model.x5_web.X5WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static X5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static X5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component call this form with DataBindingUtil's default component.
    return ViewDataBinding.<X5WebActivityBinding>inflateInternal(inflater, R.layout.x5_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static X5WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static X5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller has to place the root view, for example with
    // setContentView.
    return ViewDataBinding.<X5WebActivityBinding>inflateInternal(inflater, R.layout.x5_web_activity, null, false, component);
  }

  public static X5WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static X5WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from x5_web_activity.
    return (X5WebActivityBinding)bind(component, view, R.layout.x5_web_activity);
  }
}
