/*
 * Abstract binding for the journey_dialog_type layout that exposes one TextView as tv1. Its static
 * inflate and bind helpers all end in the library's inflateInternal or bind with that layout id,
 * and they supply DataBindingUtil's default component when no component is given.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;

public abstract class JourneyDialogTypeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete binding maps.
   */
  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers.
   */
  protected JourneyDialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
  }

  /**
   * Delegates to the component overload with the default component.
   */
  @NonNull
  public static JourneyDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyDialogTypeBinding>inflateInternal(inflater, R.layout.journey_dialog_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static JourneyDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JourneyDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JourneyDialogTypeBinding>inflateInternal(inflater, R.layout.journey_dialog_type, null, false, component);
  }

  public static JourneyDialogTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to this type, so the view is expected to come from
   * journey_dialog_type.
   */
  @Deprecated
  public static JourneyDialogTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyDialogTypeBinding)bind(component, view, R.layout.journey_dialog_type);
  }
}
