/*
 * Abstract binding for the f81_esclink_activity layout. It holds typed references to the layout's
 * image, linear layouts, three text views, a divider view and the nested toolbar binding, plus an
 * EscLinkViewModel variable whose storage and rebind logic a subclass supplies. The static inflate
 * overloads build the view tree from the layout resource, and bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorbero.fesclink81.databinding;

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

import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.esclink.EscLinkViewModel;

public abstract class F81EsclinkActivityBinding extends ViewDataBinding {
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
   * A binding object for the included toolbar layout rather than a plain view, so the toolbar's
   * own variables are set through it.
   */
  @NonNull
  public final F81LayoutToolbar1Binding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected EscLinkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the view
   * references come from the subclass after it maps the layout.
   */
  protected F81EsclinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, LinearLayout bottomLl, LinearLayout esclinkBgLl, TextView maxTv,
      TextView rpmTv, TextView timeTv, F81LayoutToolbar1Binding toolbar, View toolbarLine) {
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

  /**
   * Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EscLinkViewModel viewModel);

  @Nullable
  public EscLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static F81EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f81_esclink_activity, adds it to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<F81EsclinkActivityBinding>inflateInternal(inflater, R.layout.f81_esclink_activity, root, attachToRoot, component);
  }

  @NonNull
  public static F81EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static F81EsclinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached and no parent's layout
    // params are applied.
    return ViewDataBinding.<F81EsclinkActivityBinding>inflateInternal(inflater, R.layout.f81_esclink_activity, null, false, component);
  }

  public static F81EsclinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F81EsclinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout's id and casts the result to
    // this type.
    return (F81EsclinkActivityBinding)bind(component, view, R.layout.f81_esclink_activity);
  }
}
