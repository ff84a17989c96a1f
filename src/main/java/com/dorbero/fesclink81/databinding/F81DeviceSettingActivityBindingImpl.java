/*
 * Binds a device settings view model to the device info screen and updates only the views whose
 * inputs changed. The constructor unpacks the tagged views into 11 slots. Setters and observable
 * callbacks set bits in mDirtyFlags, and executeBindings reads them in a later pass. The name, the
 * update flag, the device field and the Device object itself are registered as local fields 0 to
 * 3, so a change in any of them calls onFieldChange and schedules a partial pass. The included
 * black toolbar binding follows this binding's invalidation, lifecycle owner and pending checks,
 * and its bindings run at the end of each pass.
 */
package com.dorbero.fesclink81.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;

/**
 * Binding for the device info screen: slot 1 is the rename row and 2 the name, 3 the MAC
 * address, 4 the firmware row with the version in 5 and the new-version mark in 6, slot 7 the
 * included toolbar; the image and arrows (8 to 10) are found by id.
 */
public class F81DeviceSettingActivityBindingImpl extends F81DeviceSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. The include entry makes mapBindings store the black toolbar's
        // binding in slot 7 under the root in slot 0, and the constructor keeps it as mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"f81_black_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.f81_black_layout_toolbar});
        // Slots 8 to 10 come from plain ids, for the image and arrow views that the base class
        // exposes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dev_iv, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.iv_arrow1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.dorbero.fesclink81.databinding.F81BlackLayoutToolbarBinding mboundView0;

    public F81DeviceSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private F81DeviceSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange. Slot 5
        // becomes versionTv in the base class, which is why its tag is cleared through that field
        // below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.dorbero.fesclink81.databinding.F81BlackLayoutToolbarBinding) bindings[7];
        // Makes this the toolbar binding's parent, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.versionTv.setTag(null);
        // Stores this binding on the root view. invalidateAll then replaces the field's all-ones
        // starting value with 0x20.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or callback uses 0x20, but it is in every tested mask (0x3f, 0x31,
                // 0x32, 0x3c, 0x30). The first pass and any full invalidation therefore refresh
                // the name, MAC, version, update mark, click commands and toolbar model.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its own views are redrawn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set here or while the toolbar still has work.
        synchronized(this) {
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink81.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink81.model.setting.DeviceSettingViewModel ViewModel) {
        // The field is assigned before bit 0x10 is set, so the next pass reads the new model. 0x10
        // is in every mask, so replacing the model redoes all views. With null, the name and MAC
        // become null, the version reads "0.0" and the new-version mark is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the toolbar's bindings follows the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewVer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink81.bean.Device>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceGet((com.dorbero.fesclink81.bean.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVer(androidx.databinding.ObservableBoolean ViewModelHasNewVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink81.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink81.bean.Device ViewModelDeviceGet, int fieldId) {
        // Only BR._all sets bit 0x8. A Device notification naming a single property returns false
        // and leaves the MAC and version as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        boolean viewModelHasNewVerGet = false;
        int viewModelHasNewVerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.dorbero.fesclink81.bean.Device> viewModelDevice = null;
        com.dorbero.fesclink81.bean.Device viewModelDeviceGet = null;
        java.lang.String viewModelDeviceMac = null;
        float viewModelDeviceVersion = 0f;
        java.lang.String stringValueOfViewModelDeviceVersion = null;
        com.lorririx.library.command.BindingCommand viewModelRenameClick = null;
        com.lorririx.library.command.BindingCommand viewModelUpdateClick = null;
        com.dorbero.fesclink81.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.fesclink81.model.setting.DeviceSettingViewModel viewModel = mViewModel;

        // 0x3f covers every bit that setters, callbacks and invalidation can set, so any recorded
        // change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Re-registering on every pass moves the listener to the current model's name
                    // field, or removes it when the model is null.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVer
                        viewModelHasNewVer = viewModel.getHasNewVer();
                    }
                    updateRegistration(1, viewModelHasNewVer);


                    if (viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelHasNewVerGet = viewModelHasNewVer.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasNewVerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
                    viewModelHasNewVerViewVISIBLEViewGONE = ((viewModelHasNewVerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3c: recomputed when the device field (0x4), the Device object (0x8) or the model
            // (0x10) changed, or on full invalidation (0x20). The MAC and the version both come
            // from the same Device read.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateRegistration(2, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
                    // The registration follows whichever Device is current, so putting a new
                    // Device in the field moves the listener to it and drops the old one.
                    updateRegistration(3, viewModelDeviceGet);


                    // With no Device the version stays 0f, and String.valueOf gives "0.0" for
                    // versionTv. A version of 1.5f shows as "1.5".
                    if (viewModelDeviceGet != null) {
                        // read viewModel.device.get().mac
                        viewModelDeviceMac = viewModelDeviceGet.getMac();
                        // read viewModel.device.get().version
                        viewModelDeviceVersion = viewModelDeviceGet.getVersion();
                    }


                    // read String.valueOf(viewModel.device.get().version)
                    stringValueOfViewModelDeviceVersion = java.lang.String.valueOf(viewModelDeviceVersion);
            }
            // The commands and the toolbar model are plain reads with no registration, so they
            // refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renameClick
                        viewModelRenameClick = viewModel.getRenameClick();
                        // read viewModel.updateClick
                        viewModelUpdateClick = viewModel.getUpdateClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar model is assigned before executeBindingsOn(mboundView0) below, so the
            // toolbar shows it in the same pass.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUpdateClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Example: if only the Device reports a whole change, bit 0x8 alone is set. It passes
        // 0x3c, so the MAC and version update, but it fails 0x31, 0x32 and 0x30, leaving the name,
        // the mark and the clicks untouched.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, stringValueOfViewModelDeviceVersion);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The mark shows only when hasNewVer is true. A null model or field reads as false, so
            // the mark is GONE.
            this.mboundView6.setVisibility(viewModelHasNewVerViewVISIBLEViewGONE);
        }
        // Runs any pending toolbar bindings now instead of on the toolbar's own frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.hasNewVer
        flag 2 (0x4L): viewModel.device
        flag 3 (0x8L): viewModel.device.get()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
