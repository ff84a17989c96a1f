/*
 * Binds the settings screen to a SettingViewModel. The device name, a formatted version and two
 * rows that swap visibility follow the model's observable device. The model's click commands and
 * toolbar model go to the rows and to an included toolbar binding. Two listener slots are used,
 * one on the device field and one on the Device object it holds, so both replacing the device and
 * changing its properties lead to a rebind. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.esclink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.BR;

public class ESettingActivityBindingImpl extends ESettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits under the root view (index 0), and its binding is placed at
        // bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"e_layout_toolbar"},
            new int[] {6},
            new int[] {com.dorbero.esclink.R.layout.e_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // name_iv is found by id rather than by binding tag and lands at bindings[7]; for that
        // reason its tag is not cleared in the constructor.
        sViewsWithIds.put(com.dorbero.esclink.R.id.name_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.dorbero.esclink.databinding.ELayoutToolbarBinding mboundView0;

    public ESettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ESettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the Device object and slot 1 holds
        // the device field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.dorbero.esclink.databinding.ELayoutToolbarBinding) bindings[6];
        // Registers the include as a child binding, so it can be run from this binding's
        // executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameRl.setTag(null);
        this.nameTv.setTag(null);
        this.versionRl.setTag(null);
        this.versionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xc and 0xf, so every section runs; the include is
                // invalidated too, because it has its own dirty mask.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.esc.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.esc.model.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads the commands, the toolbar model and
            // the device.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar include uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceGet((com.dorbero.esclink.bean.Device) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.esclink.bean.Device>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 watches the Device object itself. A change it reports with BR._all sets 0x1 and
     * reruns the device section; a change reported with a specific property id returns false and
     * is ignored.
     */
    private boolean onChangeViewModelDeviceGet(com.dorbero.esclink.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the ObservableField, so putting a different Device into it sets 0x2.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.esclink.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String deviceGetVerUrl = null;
        float deviceGetVersion = 0f;
        java.lang.String deviceGetVersionStringFormat = null;
        androidx.databinding.ObservableField<com.dorbero.esclink.bean.Device> viewModelDevice = null;
        com.dorbero.esclink.bean.Device ViewModelDeviceGet = null;
        java.lang.String deviceGetName = null;
        int deviceGetVerUrlEmptyGone = 0;
        com.lorririx.library.command.BindingCommand viewModelNameClick = null;
        int deviceGetVerUrlNotEmptyGone = 0;
        com.dorbero.esc.model.setting.SettingViewModel ViewModel = mViewModel;
        boolean deviceGetVerUrlEmpty = false;
        boolean deviceGetVerUrlNotEmpty = false;
        com.dorbero.esclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand viewModelUpgradeClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands and the toolbar model are read only when the model is replaced or
            // everything is invalidated (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.nameClick
                    viewModelNameClick = ViewModel.getNameClick();
                    // read ViewModel.upgradeClick
                    viewModelUpgradeClick = ViewModel.getUpgradeClick();
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
            }

            // The device section has no inner mask, so any of bits 0 to 3 re-reads the field and
            // the Device and moves both listeners. Slot 0 therefore always follows whichever
            // Device the field currently holds.
            if (ViewModel != null) {
                // read ViewModel.device
                viewModelDevice = ViewModel.getDevice();
            }
            updateRegistration(1, viewModelDevice);

            if (viewModelDevice != null) {
                // read ViewModel.device.get()
                ViewModelDeviceGet = viewModelDevice.get();
            }
            updateRegistration(0, ViewModelDeviceGet);

            // With no device, verUrl and name stay null and version stays 0f. The version is then
            // passed through AppUtil.stringFormat with the pattern "%.2f" for versionTv.
            if (ViewModelDeviceGet != null) {
                // read ViewModel.device.get().verUrl
                deviceGetVerUrl = ViewModelDeviceGet.getVerUrl();
                // read ViewModel.device.get().version
                deviceGetVersion = ViewModelDeviceGet.getVersion();
                // read ViewModel.device.get().name
                deviceGetName = ViewModelDeviceGet.getName();
            }

            // read TextUtils.isEmpty(ViewModel.device.get().verUrl)
            deviceGetVerUrlEmpty = android.text.TextUtils.isEmpty(deviceGetVerUrl);
            // read AppUtil.stringFormat("%.2f", ViewModel.device.get().version)
            deviceGetVersionStringFormat = com.lorririx.library.utils.AppUtil.stringFormat("%.2f", deviceGetVersion);
            if((dirtyFlags & 0xfL) != 0) {
                if(deviceGetVerUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(ViewModel.device.get().verUrl) ? View.GONE : View.VISIBLE
            deviceGetVerUrlEmptyGone = ((deviceGetVerUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read !TextUtils.isEmpty(ViewModel.device.get().verUrl)
            deviceGetVerUrlNotEmpty = !deviceGetVerUrlEmpty;
            if((dirtyFlags & 0xfL) != 0) {
                if(deviceGetVerUrlNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read !TextUtils.isEmpty(ViewModel.device.get().verUrl) ? View.GONE : View.VISIBLE
            deviceGetVerUrlNotEmptyGone = ((deviceGetVerUrlNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two rows always take opposite visibility. For example, a null or "" verUrl gives
        // mboundView5 GONE and versionTv VISIBLE, while any non-empty verUrl swaps them.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView5.setVisibility(deviceGetVerUrlEmptyGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, deviceGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, deviceGetVersionStringFormat);
            this.versionTv.setVisibility(deviceGetVerUrlNotEmptyGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing the toolbar model makes the include observe it; a null model leaves the
            // include with its no-model values.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.nameRl, viewModelNameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.versionRl, viewModelUpgradeClick);
        }
        // Runs the include's pending bindings now, after its toolbar model was set above, so both
        // bindings update in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device.get()
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.device.get().verUrl) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.device.get().verUrl) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !TextUtils.isEmpty(viewModel.device.get().verUrl) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !TextUtils.isEmpty(viewModel.device.get().verUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
