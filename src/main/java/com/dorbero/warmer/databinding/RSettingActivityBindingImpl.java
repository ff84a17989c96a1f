/*
 * Concrete settings binding. It watches six ObservableField<String> values of the view model and
 * writes them into six TextViews. It also wires ten row layouts to BindingCommand click handlers
 * and passes the toolbar view model into an included toolbar binding. An eight-bit dirty mask
 * records what changed: bits 0x1 to 0x20 come from field change notices routed through
 * onFieldChange, 0x40 from setViewModel and 0x80 from invalidateAll. executeBindings snapshots and
 * clears the mask, re-reads only the dirty values, moves its field listeners, applies the results
 * to the views and then runs the toolbar child's pending bindings.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;

/**
 * Settings screen: six value rows (language, unit, safety time, cut-off voltage, beep tone, minimum
 * temperature) that open their pickers, and four action rows (calibration, factory reset, password,
 * device info).
 */
public class RSettingActivityBindingImpl extends RSettingActivityBinding  {

    /**
     * Slot 17 is an include, so mapBindings creates the toolbar child binding there instead of
     * storing a view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 slots split three ways: 0 to 16 are views with expressions, 17 is the toolbar
        // include, and 18 to 24 are views with only an id, which are handed to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"r_black_layout_toolbar"},
            new int[] {17},
            new int[] {R.layout.r_black_layout_toolbar});
        // Maps view ids to slots for views that have an id but no expression; the base class
        // exposes them as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_iv, 18);
        sViewsWithIds.put(R.id.unit_iv, 19);
        sViewsWithIds.put(R.id.safety_time_iv, 20);
        sViewsWithIds.put(R.id.cut_off_iv, 21);
        sViewsWithIds.put(R.id.beep_tone_iv, 22);
        sViewsWithIds.put(R.id.min_temp_iv, 23);
        sViewsWithIds.put(R.id.mark, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Odd slots 1 to 11 are the six clickable value rows, and the TextView in the next even slot
     * shows that row's value (for example, row 1 with text 2 for language, and row 11 with text 12
     * for minimum temperature).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slots 13 to 16 are action rows with a click command but no text: calibration, factory,
     * password and device info, in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Toolbar child binding from slot 17; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @Nullable
    private final com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding mboundView017;

    public RSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-element array, which the private constructor unpacks by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields match ids 0 to 5 in onFieldChange and in updateRegistration. The
        // slots follow the base constructor's parameter order (beepToneIv 22, cutOffIv 21,
        // languageIv 18, mark 24, minTempIv 23, safetyTimeIv 20, unitIv 19), not the order of the
        // id table.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared on each view that has an expression, which removes the marker used
        // while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Slot 17 holds a binding object, not a view, because sIncludes marked it as an include.
        this.mboundView017 = (com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding) bindings[17];
        // Registering the child lets this binding's lifecycle and pending-state handling cover the
        // toolbar as well.
        setContainedBinding(this.mboundView017);
        setRootTag(root);
        // Sets the 0x80 bit and schedules the first pass, which reads every value and installs
        // every click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed: 0x80 on its own is enough because every mask
                // tested in executeBindings contains that bit (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0
                // and 0xc0).
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its views refresh even when the toolbar view model
        // reference is unchanged.
        mboundView017.invalidateAll();
        requestRebind();
    }

    /**
     * Pending whenever any local bit is set or the toolbar child still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView017.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a SettingViewModel throws ClassCastException at this cast.
            setViewModel((com.dorbero.warmer.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.warmer.model.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every mask in executeBindings, so a new view model refreshes all six
            // texts, all ten click commands and the toolbar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the pass; the views keep their old values until it runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar child gets the same owner, so any LiveData it holds follows this screen's
        // lifecycle.
        mboundView017.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires; localFieldId is the id given to
     * updateRegistration (0 language, 1 unit, 2 safety time, 3 cut-off voltage, 4 beep tone, 5
     * minimum temperature). A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSafetyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCutOffVolt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBeepTone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMinTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 5 are never registered here; false means no rebind.
        return false;
    }
    /**
     * Only BR._all counts, which is the id an ObservableField sends when set() changes its value;
     * other ids return false.
     */
    private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes executeBindings re-read language and rewrite only its
                    // TextView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as language with bit 0x2; the unit text is the only view it refreshes.
     */
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which touches only the safety time text.
     */
    private boolean onChangeViewModelSafetyTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSafetyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for the cut-off voltage text.
     */
    private boolean onChangeViewModelCutOffVolt(androidx.databinding.ObservableField<java.lang.String> ViewModelCutOffVolt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10 for the beep tone text.
     */
    private boolean onChangeViewModelBeepTone(androidx.databinding.ObservableField<java.lang.String> ViewModelBeepTone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20 for the minimum temperature text.
     */
    private boolean onChangeViewModelMinTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is snapshotted and cleared under the lock, so a change that arrives mid-pass sets a
     * new bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group below uses the same view model even if setViewModel runs
        // during the pass.
        com.dorbero.warmer.model.setting.SettingViewModel viewModel = mViewModel;
        // Locals start null, so a null view model or a null field leads to null text in the
        // matching TextView and a null command passed to the click adapter.
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguage = null;
        java.lang.String viewModelLanguageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSafetyTime = null;
        java.lang.String viewModelSafetyTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCutOffVolt = null;
        java.lang.String viewModelCutOffVoltGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBeepTone = null;
        java.lang.String viewModelBeepToneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinTemp = null;
        java.lang.String viewModelMinTempGet = null;
        com.lorririx.library.command.BindingCommand viewModelLanguageClick = null;
        com.lorririx.library.command.BindingCommand viewModelUnitClick = null;
        com.lorririx.library.command.BindingCommand viewModelSafetyTimeClick = null;
        com.lorririx.library.command.BindingCommand viewModelCutOffVoltClick = null;
        com.lorririx.library.command.BindingCommand viewModelBeepToneClick = null;
        com.lorririx.library.command.BindingCommand viewModelMinTempClick = null;
        com.lorririx.library.command.BindingCommand viewModelCalibrationClick = null;
        com.lorririx.library.command.BindingCommand viewModelFactoryClick = null;
        com.lorririx.library.command.BindingCommand viewModelPasswordClick = null;
        com.lorririx.library.command.BindingCommand viewModelDeviceInfoClick = null;
        com.dorbero.warmer.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xff covers all eight bits; with a zero mask nothing is read, and only the child pass at
        // the end runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so language is re-read on full invalidation, on a new view
            // model, or on a change notice from the language field.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                    // Re-registering id 0 moves the listener from the previous field to the
                    // current one (or drops it when null), so only the current view model's
                    // language reaches onFieldChange.
                    updateRegistration(0, viewModelLanguage);


                    // get() may return null, and that null reaches setText unchanged.
                    if (viewModelLanguage != null) {
                        // read viewModel.language.get()
                        viewModelLanguageGet = viewModelLanguage.get();
                    }
            }

            // 0xc2 applies the same rule to unit, so a change to unit alone (mask 0x2) skips the
            // other five reads.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
                    updateRegistration(1, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.get()
                        viewModelUnitGet = viewModelUnit.get();
                    }
            }

            // Example: a safety time set() gives mask 0x4; 0x4 & 0xc4 = 0x4, so this block runs,
            // while 0x4 & 0xc1 = 0 skips language.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safetyTime
                        viewModelSafetyTime = viewModel.getSafetyTime();
                    }
                    updateRegistration(2, viewModelSafetyTime);


                    if (viewModelSafetyTime != null) {
                        // read viewModel.safetyTime.get()
                        viewModelSafetyTimeGet = viewModelSafetyTime.get();
                    }
            }

            // 0xc8 = 0xc0 | 0x8 for cut-off voltage.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cutOffVolt
                        viewModelCutOffVolt = viewModel.getCutOffVolt();
                    }
                    updateRegistration(3, viewModelCutOffVolt);


                    if (viewModelCutOffVolt != null) {
                        // read viewModel.cutOffVolt.get()
                        viewModelCutOffVoltGet = viewModelCutOffVolt.get();
                    }
            }

            // 0xd0 = 0xc0 | 0x10 for beep tone.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beepTone
                        viewModelBeepTone = viewModel.getBeepTone();
                    }
                    updateRegistration(4, viewModelBeepTone);


                    if (viewModelBeepTone != null) {
                        // read viewModel.beepTone.get()
                        viewModelBeepToneGet = viewModelBeepTone.get();
                    }
            }

            // 0xe0 = 0xc0 | 0x20 for minimum temperature.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minTemp
                        viewModelMinTemp = viewModel.getMinTemp();
                    }
                    updateRegistration(5, viewModelMinTemp);


                    if (viewModelMinTemp != null) {
                        // read viewModel.minTemp.get()
                        viewModelMinTempGet = viewModelMinTemp.get();
                    }
            }
            // Commands and toolbarViewModel are read as plain values, not observed. Only a new
            // view model or full invalidation (0xc0) re-reads them, so swapping a command on the
            // same model has no effect until one of those happens.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageClick
                        viewModelLanguageClick = viewModel.getLanguageClick();
                        // read viewModel.unitClick
                        viewModelUnitClick = viewModel.getUnitClick();
                        // read viewModel.safetyTimeClick
                        viewModelSafetyTimeClick = viewModel.getSafetyTimeClick();
                        // read viewModel.cutOffVoltClick
                        viewModelCutOffVoltClick = viewModel.getCutOffVoltClick();
                        // read viewModel.beepToneClick
                        viewModelBeepToneClick = viewModel.getBeepToneClick();
                        // read viewModel.minTempClick
                        viewModelMinTempClick = viewModel.getMinTempClick();
                        // read viewModel.calibrationClick
                        viewModelCalibrationClick = viewModel.getCalibrationClick();
                        // read viewModel.factoryClick
                        viewModelFactoryClick = viewModel.getFactoryClick();
                        // read viewModel.passwordClick
                        viewModelPasswordClick = viewModel.getPasswordClick();
                        // read viewModel.deviceInfoClick
                        viewModelDeviceInfoClick = viewModel.getDeviceInfoClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each setText uses the same mask as its read block, so a TextView is only written
            // when its value was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnitGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSafetyTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCutOffVoltGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBeepToneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMinTempGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each row layout gets its command: slots 1 to 11 pair with the six value pickers and
            // slots 13 to 16 with the four actions.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelLanguageClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUnitClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSafetyTimeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCutOffVoltClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelBeepToneClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelMinTempClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelCalibrationClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelFactoryClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelPasswordClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelDeviceInfoClick);
            // Passes the toolbar model into the child; a null view model sends null.
            mboundView017.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs on every pass, even with a zero mask, so pending toolbar changes are applied
        // in the same frame.
        executeBindingsOn(mboundView017);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel.unit
        flag 2 (0x4L): viewModel.safetyTime
        flag 3 (0x8L): viewModel.cutOffVolt
        flag 4 (0x10L): viewModel.beepTone
        flag 5 (0x20L): viewModel.minTemp
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
