/*
 * Data binding for the device settings layout. The constructor maps the inflated views, and dirty
 * flags then decide which parts executeBindings refreshes. Three observables of the view model
 * (name, device and hasNewVer) each register a listener, and a change in one sets its own flag.
 * Replacing the view model, or invalidating everything, sets the higher flags. Those refresh every
 * binding, including the click commands and the included toolbar.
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
 * Device info screen: the device name (tap to rename) and its firmware version (tap to upgrade
 * when a newer one is known, shown by the arrow).
 */
public class RDeviceSettingActivityBindingImpl extends RDeviceSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root's included toolbar fills slot 4 and the view
        // with id dev_iv fills slot 5, while the rest come from binding tags in the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"r_black_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.r_black_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dev_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding mboundView04;

    public RDeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the eight views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RDeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching registration ids 0 to 2
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers the layout placed on these views, which
        // leaves each view's tag free.
        this.arrowIv.setTag(null);
        this.versionTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView04 = (com.dorbero.warmer.databinding.RBlackLayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 0x10 on its own already
                // selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because this binding drives it.
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.warmer.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            // Any other variable id is not part of this layout, and returning false tells the
            // caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.warmer.model.setting.DeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 makes executeBindings re-read all three observables and move their
            // listeners onto the new view model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar observes LiveData with the same owner.
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for name, 1 for device and 2 for
        // hasNewVer.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.warmer.bean.Device>) object, fieldId);
            case 2 :
                return onChangeViewModelHasNewVer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the flag.
        // Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.warmer.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVer(androidx.databinding.ObservableBoolean ViewModelHasNewVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.warmer.model.setting.DeviceSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<com.dorbero.warmer.bean.Device> viewModelDevice = null;
        com.dorbero.warmer.bean.Device viewModelDeviceGet = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        boolean viewModelHasNewVerGet = false;
        com.lorririx.library.command.BindingCommand viewModelRenameClick = null;
        com.lorririx.library.command.BindingCommand viewModelUpdateClick = null;
        com.dorbero.warmer.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1f covers every flag, and each block below reads only what its own mask needs. For
        // example, 0x19 is name (0x1) plus view model (0x8) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // updateRegistration moves the listener for id 0 onto the current field, or
                    // drops it when the field or the view model is null.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVer
                        viewModelHasNewVer = viewModel.getHasNewVer();
                    }
                    updateRegistration(2, viewModelHasNewVer);


                    if (viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelHasNewVerGet = viewModelHasNewVer.get();
                    }
            }
            // These are plain getters, not observables, so they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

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
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Prefixes the device's version with V, so a version of 1.2 shows as V1.2. When there
            // is no device, the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, (viewModelDeviceGet != null) ? ("V" + viewModelDeviceGet.getVersion()) : (null));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // INVISIBLE rather than GONE keeps the arrow's space, so the row does not shift when
            // an update appears.
            this.arrowIv.setVisibility((viewModelHasNewVerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUpdateClick);
            mboundView04.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after its view model has been set above.
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel.hasNewVer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
