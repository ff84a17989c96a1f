/*
 * Binds the thermometer main screen to a TempMainViewModel and its observable fields. Eleven local
 * fields are tracked: nine ObservableFields of the view model in slots 0–8, the Device held by the
 * device field in slot 9, and the included toolbar binding in slot 10. Each field has its own
 * dirty bit, plus 0x800 for a new view model and 0x1000 for invalidateAll. onFieldChange turns a
 * field change into its bit. executeBindings then re-reads only the groups whose mask overlaps the
 * taken bits, re-registers their listeners, and writes texts, click commands, selection and
 * battery state into the views. It ends with the toolbar's own bindings.
 */
package com.dorbero.temp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.BR;
import com.dorbero.temp.R;

/**
 * Thermometer main screen: the A and B probe temperatures and their states from the device's
 * readings, channel selection, testing time and sampling rate (each opening its wheel), start / stop,
 * curve, reset and power off, the battery gauge and the device list button.
 */
public class TempMainActivityBindingImpl extends TempMainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots. Tagged views take 0–21, with the toolbar include at slot 1, and the
        // seven views found by id take 22–28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.t_layout_toolbar});
        // Views that carry no expression but are exposed as base-class fields are located by their
        // ids and given these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 22);
        sViewsWithIds.put(R.id.battery_ll, 23);
        sViewsWithIds.put(R.id.celsius_rb, 24);
        sViewsWithIds.put(R.id.fahrenheit_rb, 25);
        sViewsWithIds.put(R.id.device_switch_iv, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.red_point_new_msg_iv, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;

    /**
     * mapBindings walks the root view and fills all 29 slots using the include and id tables
     * above.
     */
    public TempMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TempMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes the views that the base class exposes as fields, with 11 as the
        // number of tracked local fields.
        super(bindingComponent, root, 11
            , (com.lorririx.library.view.PowerConsumptionRankingsBatteryView) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.dorbero.temp.databinding.TLayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Base-class views that have expressions get their layout tags cleared here; the views
        // mapped by id are left alone.
        this.battery.setTag(null);
        this.bluetoothIv.setTag(null);
        this.deviceSwitchTv.setTag(null);
        this.electricityNumTv.setTag(null);
        this.mainDeviceSwitchRl.setTag(null);
        this.samplingRateEd.setTag(null);
        this.testingTimeEd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        // Registers the included toolbar as a child binding so its updates run through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the "all" bit. It appears in every mask tested in executeBindings, so
                // the next pass re-reads every group.
                mDirtyFlags = 0x1000L;
        }
        // Also invalidates the toolbar, so a full refresh reaches the included views.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for the main screen.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.temp.model.temp_main.TempMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.temp.model.temp_main.TempMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 sits in every group mask in executeBindings, so a new view model re-reads all
            // fields and re-registers every listener. The OR keeps any field bits that are already
            // pending.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as the screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 device, 1
        // testingTime, 2 samplingRate, 3 and 4 the tip strings, 5 and 6 the temperatures, 7 the
        // button text, 8 tempUnit, 9 the Device value and 10 the toolbar. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.temp.bean.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelTestingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSamplingRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelASortTempTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBSortTempTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelASortTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBSortTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartOrStopBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDeviceGet((com.dorbero.temp.bean.Device) object, fieldId);
            case 10 :
                return onChangeToolbar((com.dorbero.temp.databinding.TLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit and only for BR._all, meaning the whole value was
     * replaced. Any other property id returns false and schedules nothing.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.temp.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTestingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSamplingRate(androidx.databinding.ObservableField<java.lang.String> ViewModelSamplingRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelASortTempTip(androidx.databinding.ObservableField<java.lang.String> ViewModelASortTempTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBSortTempTip(androidx.databinding.ObservableField<java.lang.String> ViewModelBSortTempTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelASortTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelASortTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBSortTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelBSortTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartOrStopBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStartOrStopBtnStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes the Device object itself. A whole-object change on it refreshes the readings
     * even when the device field still holds the same instance, while a single-property
     * notification is ignored here.
     */
    private boolean onChangeViewModelDeviceGet(com.dorbero.temp.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is outside every mask in executeBindings, so this bit keeps hasPendingBindings true
     * until the next pass. The toolbar's own views are refreshed by executeBindingsOn at the end
     * of that pass.
     */
    private boolean onChangeToolbar(com.dorbero.temp.databinding.TLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, and the conditions below fall back to false or 0. A null view
        // model or field therefore clears texts and commands instead of leaving old values.
        com.dorbero.temp.model.temp_main.TempMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.dorbero.temp.bean.Device> viewModelDevice = null;
        com.dorbero.temp.bean.Device viewModelDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTestingTime = null;
        java.lang.String viewModelTestingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSamplingRate = null;
        java.lang.String viewModelSamplingRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelASortTempTip = null;
        java.lang.String viewModelASortTempTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBSortTempTip = null;
        java.lang.String viewModelBSortTempTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelASortTemp = null;
        java.lang.String viewModelASortTempGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBSortTemp = null;
        java.lang.String viewModelBSortTempGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartOrStopBtnStr = null;
        java.lang.String viewModelStartOrStopBtnStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempUnit = null;
        java.lang.String viewModelTempUnitGet = null;
        com.lorririx.library.command.BindingCommand viewModelBleClick = null;
        com.lorririx.library.command.BindingCommand viewModelSwitchClick = null;
        com.lorririx.library.command.BindingCommand viewModelATestingClick = null;
        com.lorririx.library.command.BindingCommand viewModelBTestingClick = null;
        com.lorririx.library.command.BindingCommand viewModelTestingTimeChange = null;
        com.lorririx.library.command.BindingCommand viewModelSamplingRateChange = null;
        com.lorririx.library.command.BindingCommand viewModelReadDataClick = null;
        com.lorririx.library.command.BindingCommand viewModelResetClick = null;
        com.lorririx.library.command.BindingCommand viewModelCloseClick = null;
        com.dorbero.temp.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1bff covers every bit except the toolbar's 0x400. Example: a new testingTime string
        // gives 0x2. 0x2 & 0x1bff is nonzero, and among the groups only 0x1802 matches, so only
        // testingTimeEd's text is re-read and set.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // The device group mask 0x1a01 combines the field bit 0x1, the Device object bit
            // 0x200, the view model bit 0x800 and the all bit 0x1000.
            if ((dirtyFlags & 0x1a01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // The field is registered before its current Device is registered in slot 9.
                    // Replacing the Device therefore moves the slot 9 listener to the new object.
                    updateRegistration(0, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
                    // A null Device unregisters slot 9, so no readings listener remains.
                    updateRegistration(9, viewModelDeviceGet);
            }

            // Each group below follows the same pattern: 0x1800 plus its own field bit; fetch the
            // field, re-register its slot, then read its value.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testingTime
                        viewModelTestingTime = viewModel.getTestingTime();
                    }
                    updateRegistration(1, viewModelTestingTime);


                    if (viewModelTestingTime != null) {
                        // read viewModel.testingTime.get()
                        viewModelTestingTimeGet = viewModelTestingTime.get();
                    }
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.samplingRate
                        viewModelSamplingRate = viewModel.getSamplingRate();
                    }
                    updateRegistration(2, viewModelSamplingRate);


                    if (viewModelSamplingRate != null) {
                        // read viewModel.samplingRate.get()
                        viewModelSamplingRateGet = viewModelSamplingRate.get();
                    }
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aSortTempTip
                        viewModelASortTempTip = viewModel.getASortTempTip();
                    }
                    updateRegistration(3, viewModelASortTempTip);


                    if (viewModelASortTempTip != null) {
                        // read viewModel.aSortTempTip.get()
                        viewModelASortTempTipGet = viewModelASortTempTip.get();
                    }
            }

            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bSortTempTip
                        viewModelBSortTempTip = viewModel.getBSortTempTip();
                    }
                    updateRegistration(4, viewModelBSortTempTip);


                    if (viewModelBSortTempTip != null) {
                        // read viewModel.bSortTempTip.get()
                        viewModelBSortTempTipGet = viewModelBSortTempTip.get();
                    }
            }

            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aSortTemp
                        viewModelASortTemp = viewModel.getASortTemp();
                    }
                    updateRegistration(5, viewModelASortTemp);


                    if (viewModelASortTemp != null) {
                        // read viewModel.aSortTemp.get()
                        viewModelASortTempGet = viewModelASortTemp.get();
                    }
            }

            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bSortTemp
                        viewModelBSortTemp = viewModel.getBSortTemp();
                    }
                    updateRegistration(6, viewModelBSortTemp);


                    if (viewModelBSortTemp != null) {
                        // read viewModel.bSortTemp.get()
                        viewModelBSortTempGet = viewModelBSortTemp.get();
                    }
            }

            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startOrStopBtnStr
                        viewModelStartOrStopBtnStr = viewModel.getStartOrStopBtnStr();
                    }
                    updateRegistration(7, viewModelStartOrStopBtnStr);


                    if (viewModelStartOrStopBtnStr != null) {
                        // read viewModel.startOrStopBtnStr.get()
                        viewModelStartOrStopBtnStrGet = viewModelStartOrStopBtnStr.get();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempUnit
                        viewModelTempUnit = viewModel.getTempUnit();
                    }
                    updateRegistration(8, viewModelTempUnit);


                    if (viewModelTempUnit != null) {
                        // read viewModel.tempUnit.get()
                        viewModelTempUnitGet = viewModelTempUnit.get();
                    }
            }
            // The commands and the toolbar view model have no observable field. Only a new view
            // model (0x800) or invalidateAll (0x1000) re-reads them, so replacing a command inside
            // the same view model is not picked up.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bleClick
                        viewModelBleClick = viewModel.getBleClick();
                        // read viewModel.switchClick
                        viewModelSwitchClick = viewModel.getSwitchClick();
                        // read viewModel.ATestingClick
                        viewModelATestingClick = viewModel.getATestingClick();
                        // read viewModel.BTestingClick
                        viewModelBTestingClick = viewModel.getBTestingClick();
                        // read viewModel.testingTimeChange
                        viewModelTestingTimeChange = viewModel.getTestingTimeChange();
                        // read viewModel.samplingRateChange
                        viewModelSamplingRateChange = viewModel.getSamplingRateChange();
                        // read viewModel.readDataClick
                        viewModelReadDataClick = viewModel.getReadDataClick();
                        // read viewModel.resetClick
                        viewModelResetClick = viewModel.getResetClick();
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.getCloseClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // There are nine click targets: the Bluetooth icon, the device switch row, the A and B
            // probe panels, the testing time and sampling rate fields, and the three texts for
            // readData, reset and close.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.bluetoothIv, viewModelBleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mainDeviceSwitchRl, viewModelSwitchClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelATestingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelBTestingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.testingTimeEd, viewModelTestingTimeChange);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.samplingRateEd, viewModelSamplingRateChange);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelReadDataClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelResetClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelCloseClick);
            // The toolbar view model is pushed here, before the toolbar's own bindings run at the
            // end of this pass.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The start / stop button text follows startOrStopBtnStr through bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSwitchTv, viewModelStartOrStopBtnStrGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelASortTempTipGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBSortTempTipGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelASortTempGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBSortTempGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // One tempUnit value labels both probes, so both unit views update together under bit
            // 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTempUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testingTimeEd, viewModelTestingTimeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samplingRateEd, viewModelSamplingRateGet);
        }
        if ((dirtyFlags & 0x1a01L) != 0) {

            // A null Device clears both probe temperatures.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (viewModelDeviceGet != null) ? (viewModelDeviceGet.getASlotTemperature()) : (null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, (viewModelDeviceGet != null) ? (viewModelDeviceGet.getBSlotTemperature()) : (null));
            // setSelected marks which probe panels are chosen from the Device's flags; with no
            // Device, both panels are unselected.
            this.mboundView7.setSelected((viewModelDeviceGet != null) && (viewModelDeviceGet.isASlotIsClick()));
            this.mboundView12.setSelected((viewModelDeviceGet != null) && (viewModelDeviceGet.isBSlotIsClick()));
            // The text is built by string concatenation, so a percent of 75 shows "75%"; with no
            // Device the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricityNumTv, (viewModelDeviceGet != null) ? (viewModelDeviceGet.getVoltagePercent() + "%") : (null));
            // The gauge height falls back to 0 when there is no Device.
            com.lorririx.library.binding.battery.ViewAdapter.setLevelHeight(this.battery, (viewModelDeviceGet != null) ? (viewModelDeviceGet.getVoltagePercent()) : (0));
            // Online is true only when the Device wraps a non-null inner device whose connect
            // state equals 3. The && chain stops before any null dereference.
            com.lorririx.library.binding.battery.ViewAdapter.isOnline(this.battery, (viewModelDeviceGet != null) && (viewModelDeviceGet.getDevice() != null) && (viewModelDeviceGet.getDevice().getConnectState() == 3));
        }
        // Runs the toolbar's pending bindings on every pass, even when none of this binding's own
        // groups matched.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): viewModel.testingTime
        flag 2 (0x4L): viewModel.samplingRate
        flag 3 (0x8L): viewModel.aSortTempTip
        flag 4 (0x10L): viewModel.bSortTempTip
        flag 5 (0x20L): viewModel.aSortTemp
        flag 6 (0x40L): viewModel.bSortTemp
        flag 7 (0x80L): viewModel.startOrStopBtnStr
        flag 8 (0x100L): viewModel.tempUnit
        flag 9 (0x200L): viewModel.deviceGet
        flag 10 (0x400L): toolbar
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
