/*
 * Connects a DeviceSettingViewModel to the programmer info screen. The view model's name, model
 * number, device version and new-version flag go into text views and a mark, and its rename and
 * update commands are wired to the two rows. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Each observable read during a pass is re-registered under a
 * fixed local id (0 to 4), which is how its later changes come back through onFieldChange. The
 * included toolbar binding is invalidated, bound and given the lifecycle owner along with this
 * one.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

/**
 * Binding for the programmer info screen: slot 1 is the rename row with the name in 2, slot 3 the
 * model, 4 the firmware row with the version in 5 and the new-version mark in 6, slot 7 the toolbar;
 * the arrows (8 to 10) are found by id.
 */
public class F84DeviceSettingActivityBindingImpl extends F84DeviceSettingActivityBinding {

    /**
     * Eleven binding slots (0 to 10) in all; the root layout at slot 0 holds a single include, the
     * toolbar layout, whose binding is placed in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"f84_black_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.f84_black_layout_toolbar});
        // Views that have an id but no bound expression; mapBindings puts them into these slots so
        // the constructor can pass the three arrow images to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_arrow1, 9);
        sViewsWithIds.put(R.id.iv_arrow2, 10);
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
    private final com.dorbero.fesclink84.databinding.F84BlackLayoutToolbarBinding mboundView0;

    public F84DeviceSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private F84DeviceSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and must match cases 0 to 4 in onFieldChange;
        // slots 8, 9, 10 and 5 are handed to the base class fields in that order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.dorbero.fesclink84.databinding.F84BlackLayoutToolbarBinding) bindings[7];
        // Registers the toolbar as a child of this binding so it is driven from here.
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
        this.versionTv.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings includes, so the next pass
                // re-reads and rewrites all views; plain assignment is enough because flag 6
                // already covers any other pending bit.
                mDirtyFlags = 0x40L;
        }
        // The toolbar include keeps its own dirty flags, so it has to be invalidated separately.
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
        // A pending change in the included toolbar also counts, so this reports true until both
        // bindings are up to date.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.setting.DeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is part of every mask in executeBindings, so a new view model, null included,
            // refreshes every view and re-registers every observable; with null, both texts and
            // the version become null and the mark is GONE.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and the object is
        // cast to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceGet((com.dorbero.fesclink84.bean.Device) object, fieldId);
            case 4 :
                return onChangeViewModelHasNewVer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change reported for a specific
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink84.bean.Device ViewModelDeviceGet, int fieldId) {
        // The Device object itself is observed under id 3, so a whole-object change in it sets
        // flag 3 and refreshes the version text even though the field still holds the same Device.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVer(androidx.databinding.ObservableBoolean ViewModelHasNewVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock; a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelNum = null;
        androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device> viewModelDevice = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        com.lorririx.library.command.BindingCommand viewModelRenameClick = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelModelNumGet = null;
        com.lorririx.library.command.BindingCommand viewModelUpdateClick = null;
        com.dorbero.fesclink84.bean.Device viewModelDeviceGet = null;
        java.lang.String viewModelDeviceProgrammerVersion = null;
        boolean viewModelHasNewVerGet = false;
        int viewModelHasNewVerViewVISIBLEViewGONE = 0;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.fesclink84.model.setting.DeviceSettingViewModel viewModel = mViewModel;

        // 0x7f covers flags 0 to 6; if none is set, no view model value is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is name (flag 0), view model (5) or invalidate-all (6); a name change alone
            // sets only 0x1, so only this block and the name text update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Re-points listener slot 0 at the field the view model returns now, so a
                    // replaced field object is followed and the old one no longer reaches
                    // onFieldChange.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelNum
                        viewModelModelNum = viewModel.getModelNum();
                    }
                    updateRegistration(1, viewModelModelNum);


                    if (viewModelModelNum != null) {
                        // read viewModel.modelNum.get()
                        viewModelModelNumGet = viewModelModelNum.get();
                    }
            }

            // 0x6c is the device field (flag 2) or the Device inside it (flag 3), plus flags 5 and
            // 6.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateRegistration(2, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
                    updateRegistration(3, viewModelDeviceGet);


                    // Without a view model, field or Device, the version text is set to null.
                    if (viewModelDeviceGet != null) {
                        // read String.valueOf(viewModel.device.get().programmerVersion)
                        viewModelDeviceProgrammerVersion = java.lang.String.valueOf(viewModelDeviceGet.getProgrammerVersion());
                    }
            }

            // 0x70 is hasNewVer (flag 4) plus flags 5 and 6.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVer
                        viewModelHasNewVer = viewModel.getHasNewVer();
                    }
                    updateRegistration(4, viewModelHasNewVer);


                    // A missing view model or field reads as false, which hides the new-version
                    // mark with GONE.
                    if (viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelHasNewVerGet = viewModelHasNewVer.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelHasNewVerGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
                    viewModelHasNewVerViewVISIBLEViewGONE = ((viewModelHasNewVerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x60 is only flags 5 and 6: the commands and toolbar model are not observed, so
            // changing them inside the same view model has no effect until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0x60L) != 0) {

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
        if ((dirtyFlags & 0x60L) != 0) {

            // The two rows get their click commands and the toolbar its model only on these
            // passes.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUpdateClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelNumGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, viewModelDeviceProgrammerVersion);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView6.setVisibility(viewModelHasNewVerViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings in this same pass, so the model set above is applied
        // now.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.modelNum
        flag 2 (0x4L): viewModel.device
        flag 3 (0x8L): viewModel.device.get()
        flag 4 (0x10L): viewModel.hasNewVer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
