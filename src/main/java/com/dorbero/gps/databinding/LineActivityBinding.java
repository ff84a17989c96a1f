/*
 * Declares the typed view holder for the line_activity layout, with public fields for the button,
 * text view, two linear layouts and a plain view, plus the bindable LineViewModel. Static inflate
 * and bind methods create or attach a binding through ViewDataBinding. A subclass supplies
 * setViewModel.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;
import com.dorbero.gps.model.line.LineViewModel;

public abstract class LineActivityBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. It is set only by the subclass's setViewModel.
   */
  @Bindable
  protected LineViewModel mViewModel;

  public final Button btn;

  public final TextView customizeTv;

  public final LinearLayout distanceLl;

  public final LinearLayout speedLl;

  public final View view;

  /**
   * The views arrive already resolved by the subclass constructor, and each one is stored in its
   * final field.
   */
  protected LineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView customizeTv, LinearLayout distanceLl, LinearLayout speedLl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.customizeTv = customizeTv;
    this.distanceLl = distanceLl;
    this.speedLl = speedLl;
    this.view = view;
  }

  /**
   * Subclasses store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(LineViewModel viewModel);

  public LineViewModel getViewModel() {
    return mViewModel;
  }

  public static LineActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which then must be
    // non-null.
    return ViewDataBinding.<LineActivityBinding>inflateInternal(inflater, R.layout.line_activity, root, attachToRoot, component);
  }

  public static LineActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root's layout params are not resolved from a container.
    return ViewDataBinding.<LineActivityBinding>inflateInternal(inflater, R.layout.line_activity, null, false, component);
  }

  public static LineActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineActivityBinding bind(View view, Object component) {
    // Reuses a binding already linked to the view through its root tag, or creates one for
    // line_activity.
    return (LineActivityBinding)bind(component, view, R.layout.line_activity);
  }
}
