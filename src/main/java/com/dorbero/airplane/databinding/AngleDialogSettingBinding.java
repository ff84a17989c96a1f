/*
 * Declares the typed handle for the angle_dialog_setting layout: six public EditText references
 * for the top and bottom aileron, flap and tailplane values, plus a nullable AngleViewModel slot
 * that a subclass fills through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.angle_dialog_setting. The
 * data binding runtime then returns whichever concrete subclass it maps to that layout.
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
import com.dorbero.airplane.model.angle.AngleViewModel;

public abstract class AngleDialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAileronBottom;

  @NonNull
  public final EditText etAileronTop;

  @NonNull
  public final EditText etFlapBottom;

  @NonNull
  public final EditText etFlapTop;

  @NonNull
  public final EditText etTailplaneBottom;

  @NonNull
  public final EditText etTailplaneTop;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected AngleViewModel mViewModel;

  /**
   * The EditTexts are stored in the order given, so a subclass must pass them in exactly this
   * order: aileron bottom, aileron top, flap bottom, flap top, tailplane bottom, tailplane top.
   */
  protected AngleDialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAileronBottom, EditText etAileronTop, EditText etFlapBottom, EditText etFlapTop,
      EditText etTailplaneBottom, EditText etTailplaneTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAileronBottom = etAileronBottom;
    this.etAileronTop = etAileronTop;
    this.etFlapBottom = etFlapBottom;
    this.etFlapTop = etFlapTop;
    this.etTailplaneBottom = etTailplaneBottom;
    this.etTailplaneTop = etTailplaneTop;
  }

  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AngleDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AngleDialogSettingBinding>inflateInternal(inflater, R.layout.angle_dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AngleDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AngleDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view where
    // it belongs.
    return ViewDataBinding.<AngleDialogSettingBinding>inflateInternal(inflater, R.layout.angle_dialog_setting, null, false, component);
  }

  public static AngleDialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleDialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from angle_dialog_setting.
    return (AngleDialogSettingBinding)bind(component, view, R.layout.angle_dialog_setting);
  }
}
