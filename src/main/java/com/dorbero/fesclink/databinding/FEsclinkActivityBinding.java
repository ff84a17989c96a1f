/*
 * Binds the views of the f_esclink_activity layout, an included toolbar binding and a bindable
 * EscLinkViewModel. Instances are created only through the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding, using DataBindingUtil's default component when none is
 * given. The model is supplied through the abstract setViewModel and read back with getViewModel,
 * which returns null until it is set.
 */
package com.dorbero.fesclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.R;
import com.dorbero.fesclink.model.esclink.EscLinkViewModel;

public abstract class FEsclinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout esclinkBgLl;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView rpmTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as a nested binding rather than a View, so the toolbar's own views are reached through
   * toolbar's fields.
   */
  @NonNull
  public final FLayoutToolbar1Binding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Only read in this class, by getViewModel; it is null until a subclass stores a model through
   * setViewModel.
   */
  @Bindable
  protected EscLinkViewModel mViewModel;

  /**
   * Views are assigned by position, so argument order must match the order used by the subclass
   * that calls this constructor.
   */
  protected FEsclinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, LinearLayout bottomLl, LinearLayout esclinkBgLl, TextView maxTv,
      TextView rpmTv, TextView timeTv, FLayoutToolbar1Binding toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIv = bluetoothIv;
    this.bottomLl = bottomLl;
    this.esclinkBgLl = esclinkBgLl;
    this.maxTv = maxTv;
    this.rpmTv = rpmTv;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  public abstract void setViewModel(@Nullable EscLinkViewModel viewModel);

  @Nullable
  public EscLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FEsclinkActivityBinding>inflateInternal(inflater, R.layout.f_esclink_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FEsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned hierarchy is not attached to any
    // parent.
    return ViewDataBinding.<FEsclinkActivityBinding>inflateInternal(inflater, R.layout.f_esclink_activity, null, false, component);
  }

  public static FEsclinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FEsclinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result to this type; the view is expected to have come from
    // f_esclink_activity.
    return (FEsclinkActivityBinding)bind(component, view, R.layout.f_esclink_activity);
  }
}
