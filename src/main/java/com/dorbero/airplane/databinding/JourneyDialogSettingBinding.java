/*
 * Declares the nine EditText fields and the JourneyViewModel variable of the
 * journey_dialog_setting layout, plus static inflate and bind helpers that pass that layout id to
 * ViewDataBinding. A subclass passes the nine views to the constructor in et1 to et9 order and
 * implements setViewModel.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.journey.JourneyViewModel;

public abstract class JourneyDialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText et8;

  @NonNull
  public final EditText et9;

  /**
   * Holds the model stored by the subclass's setViewModel; getViewModel returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected JourneyViewModel mViewModel;

  /**
   * The views arrive in et1 to et9 order and are stored in final fields, so the EditTexts this
   * binding exposes never change after construction. _localFieldCount sets the number of
   * observed-object slots in the base class.
   */
  protected JourneyDialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, EditText et3, EditText et4, EditText et5, EditText et6,
      EditText et7, EditText et8, EditText et9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.et9 = et9;
  }

  public abstract void setViewModel(@Nullable JourneyViewModel viewModel);

  @Nullable
  public JourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JourneyDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates journey_dialog_setting and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<JourneyDialogSettingBinding>inflateInternal(inflater, R.layout.journey_dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is attached to nothing, and its root
    // layout attributes are not resolved against a container.
    return ViewDataBinding.<JourneyDialogSettingBinding>inflateInternal(inflater, R.layout.journey_dialog_setting, null, false, component);
  }

  public static JourneyDialogSettingBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyDialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from journey_dialog_setting and casts
    // the result to this type.
    return (JourneyDialogSettingBinding)bind(component, view, R.layout.journey_dialog_setting);
  }
}
