/*
 * Binds the ESC device setting screen to an EscDeviceSettingViewModel and drives an included
 * toolbar binding. Six observables (image resource, name, model name, the device field, the Device
 * object itself and hasNewVer) are registered under local ids 0 to 5, and onFieldChange maps each
 * one to a dirty bit. setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes
 * the bits, reads and re-registers only what each mask selects, writes the views, then runs the
 * toolbar binding through executeBindingsOn. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the toolbar.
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
 * Binding for the ESC info screen: slot 1 is the ESC picture, 2 the rename row with the name in 3,
 * 4 the model, 5 the firmware row with the version in 6 and the new-version mark in 7, slot 8 the
 * toolbar.
 */
public class F84EscDeviceSettingActivityBindingImpl extends F84EscDeviceSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root at 0, tagged views at 1 to 7, and slot 8 for the
        // f84_layout_toolbar1 include placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"f84_layout_toolbar1"},
            new int[] {8},
            new int[] {R.layout.f84_layout_toolbar1});
        // No view is looked up by id; every bound view is found by its tag or as the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * mboundView0 is the included toolbar binding from slot 8, while the root LinearLayout is
     * mboundView01.
     */
    @NonNull
    private final com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding mboundView0;

    /**
     * mapBindings also builds the toolbar include into slot 8 from sIncludes.
     */
    public F84EscDeviceSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private F84EscDeviceSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the observables registered in executeBindings under ids 0 to 5.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[8];
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding, whose pass ends with executeBindingsOn(mboundView0).
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // After the tags are cleared, invalidateAll makes the first pass set every view and rebind
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings, so all branches run; the
                // toolbar binding is invalidated as well because its own dirty state is separate.
                mDirtyFlags = 0x80L;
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
        // A toolbar with pending bindings counts as pending here too, since this binding runs it
        // at the end of executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any id other than viewModel returns false and changes nothing.
            setViewModel((com.dorbero.fesclink84.model.setting.EscDeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.setting.EscDeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new view model rereads every value and re-registers
            // all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so the included binding observes with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 map in order to bits 0x1 through 0x20, and each bit is set only on a BR._all
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceGet((com.dorbero.fesclink84.bean.Device) object, fieldId);
            case 5 :
                return onChangeViewModelHasNewVer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceImageRes(androidx.databinding.ObservableInt ViewModelDeviceImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 observes the Device object itself rather than the field holding it, so a change
     * reported by the device sets 0x10 and refreshes the version text.
     */
    private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink84.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVer(androidx.databinding.ObservableBoolean ViewModelHasNewVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 and false, and these are the values the views receive for any
        // part of the model that is null.
        androidx.databinding.ObservableInt viewModelDeviceImageRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        androidx.databinding.ObservableField<com.dorbero.fesclink84.bean.Device> viewModelDevice = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        int viewModelDeviceImageResGet = 0;
        com.lorririx.library.command.BindingCommand viewModelRenameClick = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelModelNameGet = null;
        com.lorririx.library.command.BindingCommand viewModelUpdateClick = null;
        com.dorbero.fesclink84.bean.Device viewModelDeviceGet = null;
        java.lang.String viewModelDeviceEscVersion = null;
        boolean viewModelHasNewVerGet = false;
        int viewModelHasNewVerViewVISIBLEViewGONE = 0;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.fesclink84.model.setting.EscDeviceSettingViewModel viewModel = mViewModel;

        // Every read block tests its own bits plus 0xc0 (view model or invalidate all); for
        // example a name change (0x2) runs only the 0xc2 block.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceImageRes
                        viewModelDeviceImageRes = viewModel.getDeviceImageRes();
                    }
                    // Registration runs even with a null observable, so an observer left on a
                    // previous view model's field is removed.
                    updateRegistration(0, viewModelDeviceImageRes);


                    if (viewModelDeviceImageRes != null) {
                        // read viewModel.deviceImageRes.get()
                        viewModelDeviceImageResGet = viewModelDeviceImageRes.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelName
                        viewModelModelName = viewModel.getModelName();
                    }
                    updateRegistration(2, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.modelName.get()
                        viewModelModelNameGet = viewModelModelName.get();
                    }
            }

            // 0xd8 includes both device bits, so replacing the Device in its field (0x8) or a
            // change on the Device itself (0x10) rereads the version.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateRegistration(3, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
                    // The current Device is registered under id 4 after the field under id 3; when
                    // the field changes, this call moves the observer to the new object, or drops
                    // it when the field is null.
                    updateRegistration(4, viewModelDeviceGet);


                    // With a null Device the version text stays null, and the version view
                    // receives null below.
                    if (viewModelDeviceGet != null) {
                        // read String.valueOf(viewModel.device.get().escVersion)
                        viewModelDeviceEscVersion = java.lang.String.valueOf(viewModelDeviceGet.getEscVersion());
                    }
            }

            // A null view model or field leaves hasNewVer false, so the new-version mark defaults
            // to GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVer
                        viewModelHasNewVer = viewModel.getHasNewVer();
                    }
                    updateRegistration(5, viewModelHasNewVer);


                    if (viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelHasNewVerGet = viewModelHasNewVer.get();
                    }
                // Adds 0x200 when hasNewVer is true and 0x100 when it is false, recording which
                // side of the visibility choice applies in this pass.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelHasNewVerGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
                    viewModelHasNewVerViewVISIBLEViewGONE = ((viewModelHasNewVerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // renameClick, updateClick and toolbarViewModel are plain reads with no observable, so
            // they refresh only with 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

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
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar binding receives its view model here, and its own views are updated when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Taps on the whole rename row (slot 2) and the firmware row (slot 5) go to the two
            // commands; a null command from a null view model is passed through.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRenameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelUpdateClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image resource id is 0 while the view model or its field is null, and that 0 is
            // still handed to setRes.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelDeviceImageResGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDeviceEscVersion);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView7.setVisibility(viewModelHasNewVerViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views are set, so the toolbar sees the view model assigned
        // above in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceImageRes
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.modelName
        flag 3 (0x8L): viewModel.device
        flag 4 (0x10L): viewModel.device.get()
        flag 5 (0x20L): viewModel.hasNewVer
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasNewVer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
