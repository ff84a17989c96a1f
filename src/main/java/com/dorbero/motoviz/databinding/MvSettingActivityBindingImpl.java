/*
 * Connects a SettingViewModel to the settings layout: eight ObservableField<String> values feed
 * eight TextViews, thirteen click commands go to twelve rows and the toolbar's back action, and
 * the toolbar title comes from a string resource. Each change sets a bit in mDirtyFlags:
 * setViewModel sets 0x100, a registered field's change sets its own bit from 0x1 to 0x80, and
 * invalidateAll sets 0x200. executeBindings then takes and clears those bits, refreshes only the
 * views whose mask overlaps them and re-registers the observed fields as it goes. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

public class MvSettingActivityBindingImpl extends MvSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots: indexes 0 to 20 are views of the layout that carry bindings, 21 holds the
        // toolbar binding included inside the root view at index 0, and 22 to 29 are the arrow
        // images listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"mv_layout_toolbar"},
            new int[] {21},
            new int[] {R.layout.mv_layout_toolbar});
        // Views with ids but no binding expressions are found by id and put in slots 22 to 29; the
        // constructor reads them back by these indexes, so arrowLow comes from slot 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow1, 22);
        sViewsWithIds.put(R.id.arrow2, 23);
        sViewsWithIds.put(R.id.arrowLow, 24);
        sViewsWithIds.put(R.id.arrow3, 25);
        sViewsWithIds.put(R.id.arrow4, 26);
        sViewsWithIds.put(R.id.arrow5, 27);
        sViewsWithIds.put(R.id.arrow6, 28);
        sViewsWithIds.put(R.id.arrow7, 29);
    }
    // views
    @Nullable
    private final MvLayoutToolbarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0, the view that the toolbar binding in slot 21 is included
     * into.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView2 to mboundView16 show the text of the view model's fields; each one is paired
     * with a single field bit in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView17 to mboundView20 receive only click commands, for device info, password, reset
     * and clear data, so they change only with bit 0x100 or 0x200.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills the 30-slot array that the private constructor unpacks.
     */
    public MvSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MvSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding may register, matching localFieldId 0
        // to 7 in onFieldChange. Arguments follow the superclass parameter order, not slot order,
        // so arrowLow comes from slot 24 after arrow7's slot 29, and rowAlarmVol from slot 11.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[21];
        // Marks this binding as the toolbar's container, so the toolbar's own rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; every bound view below is cleared the
        // same way.
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rowAlarmVol.setTag(null);
        this.rowBrightness.setTag(null);
        this.rowKeyVol.setTag(null);
        this.rowLanguage.setTag(null);
        this.rowLowVolt.setTag(null);
        this.rowPoles.setTag(null);
        this.rowTempUnit.setTag(null);
        this.rowVolt.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Sets bit 0x200, so the first executeBindings pass fills every view, the toolbar title
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every field mask in
                // executeBindings includes it. Example: 0x200 & 0x301 = 0x200, which is non-zero,
                // so lowVolt is re-read.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated on its own.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field bit from onFieldChange; the
            // toolbar's state is checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id except BR.viewModel, so a caller can tell that this
        // layout declares no such variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.motoviz.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.motoviz.model.setting.SettingViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // model. Bit 0x100 is in every field mask, so all texts and commands are refreshed from
        // the new model, or set to null if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's @Bindable viewModel property that it has a new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 lowVolt, 1
        // volt, 2 brightness, 3 poles, 4 alarmVol, 5 language, 6 keyVol, 7 tempUnit. Returning
        // true marks the change as relevant so a rebind follows; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLowVolt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVolt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBrightness((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPoles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAlarmVol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelKeyVol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLowVolt(androidx.databinding.ObservableField<java.lang.String> ViewModelLowVolt, int fieldId) {
        // An ObservableField reports a new value with BR._all, so only that id sets bit 0x1. The
        // seven handlers below work the same way with bits 0x2 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolt(androidx.databinding.ObservableField<java.lang.String> ViewModelVolt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrightness(androidx.databinding.ObservableField<java.lang.String> ViewModelBrightness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoles(androidx.databinding.ObservableField<java.lang.String> ViewModelPoles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmVol(androidx.databinding.ObservableField<java.lang.String> ViewModelAlarmVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyVol(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLowVoltGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelPasswordClickCommonCall = null;
        java.lang.String viewModelVoltGet = null;
        java.lang.String viewModelBrightnessGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelVoltClickCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelLowVoltClickCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelResetClickCommand = null;
        // Read once into a local, so a setViewModel during this pass cannot swap the model partway
        // through.
        com.dorbero.motoviz.model.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelPolesGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBrightnessClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempUnit = null;
        java.lang.String viewModelTempUnitGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelClearDataClickCommand = null;
        java.lang.String viewModelAlarmVolGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlarmVol = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyVol = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAlarmVolClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguage = null;
        java.lang.String viewModelLanguageGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClickCommand = null;
        java.lang.String viewModelKeyVolGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelPolesClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrightness = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDeviceInfoClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVolt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLowVolt = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelKeyVolClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoles = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelTempUnitClickCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelLanguageClickCommand = null;

        // 0x3ff covers all ten bits; when none of them is set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a new lowVolt value sets only 0x1. 0x1 & 0x301 is non-zero, but 0x1 & 0x302
            // and the other masks are zero, so only lowVolt is re-read and only mboundView6 gets
            // new text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lowVolt
                        viewModelLowVolt = viewModel.getLowVolt();
                    }
                    // Called even with null, which drops the listener from any field held in slot
                    // 0; a different ObservableField from a new model replaces the old
                    // registration.
                    updateRegistration(0, viewModelLowVolt);


                    // get() runs only when the field exists; otherwise the text value stays null.
                    if (viewModelLowVolt != null) {
                        // read ViewModel.lowVolt.get()
                        viewModelLowVoltGet = viewModelLowVolt.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.volt
                        viewModelVolt = viewModel.getVolt();
                    }
                    updateRegistration(1, viewModelVolt);


                    if (viewModelVolt != null) {
                        // read ViewModel.volt.get()
                        viewModelVoltGet = viewModelVolt.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.brightness
                        viewModelBrightness = viewModel.getBrightness();
                    }
                    updateRegistration(2, viewModelBrightness);


                    if (viewModelBrightness != null) {
                        // read ViewModel.brightness.get()
                        viewModelBrightnessGet = viewModelBrightness.get();
                    }
            }
            // The click commands are read as plain properties and are not observed, so they are
            // fetched only when the model is set or everything is invalidated (mask 0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.deviceInfoClick
                        viewModelDeviceInfoClickCommand = viewModel.getDeviceInfoClick();
                        // read ViewModel.backClick
                        viewModelBackClickCommand = viewModel.getBackClick();
                        // read ViewModel.tempUnitClick
                        viewModelTempUnitClickCommand = viewModel.getTempUnitClick();
                        // read ViewModel.passwordClick
                        viewModelPasswordClickCommonCall = viewModel.getPasswordClick();
                        // read ViewModel.keyVolClick
                        viewModelKeyVolClickCommand = viewModel.getKeyVolClick();
                        // read ViewModel.brightnessClick
                        viewModelBrightnessClickCommand = viewModel.getBrightnessClick();
                        // read ViewModel.languageClick
                        viewModelLanguageClickCommand = viewModel.getLanguageClick();
                        // read ViewModel.voltClick
                        viewModelVoltClickCommand = viewModel.getVoltClick();
                        // read ViewModel.alarmVolClick
                        viewModelAlarmVolClickCommand = viewModel.getAlarmVolClick();
                        // read ViewModel.resetClick
                        viewModelResetClickCommand = viewModel.getResetClick();
                        // read ViewModel.polesClick
                        viewModelPolesClickCommand = viewModel.getPolesClick();
                        // read ViewModel.lowVoltClick
                        viewModelLowVoltClickCommand = viewModel.getLowVoltClick();
                        // read ViewModel.clearDataClick
                        viewModelClearDataClickCommand = viewModel.getClearDataClick();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.poles
                        viewModelPoles = viewModel.getPoles();
                    }
                    updateRegistration(3, viewModelPoles);


                    if (viewModelPoles != null) {
                        // read ViewModel.poles.get()
                        viewModelPolesGet = viewModelPoles.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.alarmVol
                        viewModelAlarmVol = viewModel.getAlarmVol();
                    }
                    updateRegistration(4, viewModelAlarmVol);


                    if (viewModelAlarmVol != null) {
                        // read ViewModel.alarmVol.get()
                        viewModelAlarmVolGet = viewModelAlarmVol.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                    updateRegistration(5, viewModelLanguage);


                    if (viewModelLanguage != null) {
                        // read ViewModel.language.get()
                        viewModelLanguageGet = viewModelLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.keyVol
                        viewModelKeyVol = viewModel.getKeyVol();
                    }
                    updateRegistration(6, viewModelKeyVol);


                    if (viewModelKeyVol != null) {
                        // read ViewModel.keyVol.get()
                        viewModelKeyVolGet = viewModelKeyVol.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tempUnit
                        viewModelTempUnit = viewModel.getTempUnit();
                    }
                    updateRegistration(7, viewModelTempUnit);


                    if (viewModelTempUnit != null) {
                        // read ViewModel.tempUnit.get()
                        viewModelTempUnitGet = viewModelTempUnit.get();
                    }
            }
        }
        // With a null model, null commands are passed to every row and to the back action.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setBackClick(viewModelBackClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelDeviceInfoClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelPasswordClickCommonCall);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelResetClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelClearDataClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowAlarmVol, viewModelAlarmVolClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowBrightness, viewModelBrightnessClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowKeyVol, viewModelKeyVolClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowLanguage, viewModelLanguageClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowLowVolt, viewModelLowVoltClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowPoles, viewModelPolesClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowTempUnit, viewModelTempUnitClickCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rowVolt, viewModelVoltClickCommand);
        }
        // Only invalidateAll sets 0x200, so the title is loaded from resources on a full
        // invalidation and never on field or model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.setting));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // With a null model or a null field value, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelKeyVolGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAlarmVolGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLanguageGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPolesGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVoltGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLowVoltGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBrightnessGet);
        }
        // Runs last so the back command and the title handed to the toolbar above are applied in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lowVolt
        flag 1 (0x2L): viewModel.volt
        flag 2 (0x4L): viewModel.brightness
        flag 3 (0x8L): viewModel.poles
        flag 4 (0x10L): viewModel.alarmVol
        flag 5 (0x20L): viewModel.language
        flag 6 (0x40L): viewModel.keyVol
        flag 7 (0x80L): viewModel.tempUnit
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
