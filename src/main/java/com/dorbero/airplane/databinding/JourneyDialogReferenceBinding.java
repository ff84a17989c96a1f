/*
 * Declares the four TextViews and the JourneyViewModel variable of the journey_dialog_reference
 * layout, and adds static inflate and bind entry points that pass layout creation to
 * ViewDataBinding with that layout id. JourneyDialogReferenceBindingImpl fills the view fields
 * through the constructor and implements setViewModel, and callers read the model back through
 * getViewModel.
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
import com.dorbero.airplane.model.journey.JourneyViewModel;

public abstract class JourneyDialogReferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @Bindable
  protected JourneyViewModel mViewModel;

  /**
   * _localFieldCount sets the number of observed-object slots in the base class; the subclass
   * passes 2.
   */
  protected JourneyDialogReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JourneyDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyDialogReferenceBinding>inflateInternal(inflater, R.layout.journey_dialog_reference, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyDialogReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout attributes are
    // not resolved against any container.
    return ViewDataBinding.<JourneyDialogReferenceBinding>inflateInternal(inflater, R.layout.journey_dialog_reference, null, false, component);
  }

  public static JourneyDialogReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyDialogReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from journey_dialog_reference, then
    // casts the result to this type.
    return (JourneyDialogReferenceBinding)bind(component, view, R.layout.journey_dialog_reference);
  }
}
