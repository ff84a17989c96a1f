/*
 * Binds the device settings screen to a DeviceSettingViewModel. Changes to the name, the
 * new-version flag, the device field and the Device it holds each set a dirty bit. executeBindings
 * then reads only the parts whose bits are set and writes them to the views: the name text, the
 * two-decimal version text, the visibility of the update arrow and its label, and the rename and
 * update click commands. The toolbar view model goes to an included toolbar binding, which shares
 * this binding's invalidation, pending check, lifecycle owner and execution.
 */
package com.dorbero.fesclink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.BR;
import com.dorbero.fesclink.R;
import com.lorririx.library.command.BindingCommand;

/**
 * Dirty bits follow the flag mapping at the end of the class. Bit 0x20 marks a full invalidate and
 * is part of every mask tested in executeBindings.
 */
public class FDeviceSettingActivityBindingImpl extends FDeviceSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: 0 to 5 for tagged views, 6 for the included toolbar
        // binding, and 7 to 9 for the id-mapped image views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout sits inside the view at index 0, and its binding is stored at index
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"black_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.black_layout_toolbar});
        // These views carry no expressions but are handed to the base class: dev_iv at 7, iv_arrow
        // at 8, iv_arrow1 at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dev_iv, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_arrow1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar. Its view model, lifecycle owner, invalidation and execution
     * are all driven from this class.
     */
    @Nullable
    private final com.dorbero.fesclink.databinding.BlackLayoutToolbarBinding mboundView01;
    /**
     * mboundView1 and mboundView3 are the rename and update rows that get click commands.
     * mboundView2 shows the name, and mboundView5 is shown or hidden together with iv_arrow1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FDeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FDeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots for local field ids 0 to 3 in onFieldChange. versionTv
        // comes from tagged slot 4.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared after lookup so it is not matched again. The root is tagged
        // last so this binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.fesclink.databinding.BlackLayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.versionTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones starting value. Because 0x20 is in every
                // mask, the next pass re-reads every field.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so it also re-applies all of its values.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included toolbar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.fesclink.model.setting.DeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model re-reads every field and moves all
            // four observer registrations onto its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its bindings follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is name, 1 is hasNewVer, 2 is the device
        // field, and 3 is the Device it holds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewVer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceGet((com.dorbero.fesclink.bean.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only BR._all, the id sent when the whole observable changes, marks flag 0x1. Any other
        // id returns false and schedules nothing.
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
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink.bean.Device ViewModelDeviceGet, int fieldId) {
        // The Device bean reports its own changes here. Any change it signals re-reads the version
        // through flag 0x8 without replacing the device field.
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
        // Flags are taken and cleared together under the lock, so bits set during binding schedule
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.fesclink.model.setting.DeviceSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        boolean viewModelHasNewVerGet = false;
        int viewModelHasNewVerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device> viewModelDevice = null;
        com.dorbero.fesclink.bean.Device viewModelDeviceGet = null;
        float viewModelDeviceGetVersion = 0f;
        java.lang.String appUtilStringFormatViewModelDeviceGetVersion = null;
        com.dorbero.fesclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelRenameClick = null;
        BindingCommand viewModelUpdateClick = null;

        // 0x3f covers every flag, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new view model or a full invalidate. The toolbar view model and both
            // click commands are not observed, so only these bits refresh them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.renameClick
                        viewModelRenameClick = viewModel.getRenameClick();
                        // read viewModel.updateClick
                        viewModelUpdateClick = viewModel.getUpdateClick();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // This runs even when the field is null, so the observer on a previous view
                    // model's field is dropped.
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


                    // With a null view model or field the flag stays false, so the arrow and its
                    // label default to GONE.
                    if (viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelHasNewVerGet = viewModelHasNewVer.get();
                    }


                    // read viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
                    viewModelHasNewVerViewVISIBLEViewGONE = ((viewModelHasNewVerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3c covers the device field, the Device itself, a new view model and a full
            // invalidate. For example, a Device change alone (0x8) gives 0x8 & 0x3c = 0x8 and
            // re-reads the version, while 0x8 & 0x30 = 0 leaves the click handlers untouched.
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
                    // The Device itself is registered in slot 3, so the changes it reports arrive
                    // in onChangeViewModelDeviceGet.
                    updateRegistration(3, viewModelDeviceGet);


                    // Without a device the version stays 0f and is still passed to the %.2f
                    // pattern instead of clearing the text.
                    if (viewModelDeviceGet != null) {
                        // read viewModel.device.get().version
                        viewModelDeviceGetVersion = viewModelDeviceGet.getVersion();
                    }


                    // read AppUtil.stringFormat("%.2f", viewModel.device.get().version)
                    appUtilStringFormatViewModelDeviceGetVersion = com.lorririx.library.utils.AppUtil.stringFormat("%.2f", viewModelDeviceGetVersion);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUpdateClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Both views receive the same visibility value, so the label and iv_arrow1 always show or
        // hide together.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.ivArrow1.setVisibility(viewModelHasNewVerViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelHasNewVerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, appUtilStringFormatViewModelDeviceGetVersion);
        }
        // Runs the toolbar's pending bindings after its view model was set above, so the toolbar
        // refreshes in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.hasNewVer
        flag 2 (0x4L): viewModel.device
        flag 3 (0x8L): viewModel.device.get()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
