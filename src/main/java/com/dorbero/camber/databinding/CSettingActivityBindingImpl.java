/*
 * Turns a SettingViewModel into view state for the settings screen. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits under the object lock and refreshes just the views whose bits are set. Two things are
 * observed: the device ObservableField as local field 0 and the Device it holds as local field 1,
 * so replacing the device and notifying on it both redraw the name and version texts. The included
 * toolbar binding is invalidated, checked and executed together with this one, and it gets the
 * same lifecycle owner.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;

/**
 * Binds the gauge settings: the gauge name (rename), its firmware version with the newer one when
 * the server has it (upgrade), and the devices list, each row running its SettingViewModel
 * command.
 */
public class CSettingActivityBindingImpl extends CSettingActivityBinding {

    /**
     * Slot 6 of the bindings array is the toolbar layout included in the root at index 0, which
     * makes seven slots in all, the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"c_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.c_layout_toolbar});
        // No view is listed by id alone, so every view in the bindings array is one that an
        // expression uses.
        sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.dorbero.camber.databinding.CLayoutToolbarBinding mboundView01;

    public CSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is viewModel.device and 1 is the Device it currently
        // holds.
        super(bindingComponent, root, 2
            );
        // Clears the tag that mapBindings used to find this view in the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView01 = (com.dorbero.camber.databinding.CLayoutToolbarBinding) bindings[6];
        // Makes the toolbar a child binding so that its rebind requests go through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This runs after the field initializer set mDirtyFlags to all ones and replaces that
        // value with 0x8, so the first pass fills every view through the masks that contain 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0xd, 0xf and 0xc), so the next
                // pass rereads the whole model.
                mDirtyFlags = 0x8L;
        }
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
        // A pending toolbar rebind also counts, even when this binding has no dirty bits.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here rather than returning false.
            setViewModel((com.dorbero.camber.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.camber.model.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in every mask, so a new or null model recomputes the device texts, the
            // three commands and the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field numbers are the ones passed to updateRegistration in
                // executeBindings.
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.camber.bean.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceGet((com.dorbero.camber.bean.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> ViewModelDevice, int fieldId) {
        // Only a whole-object notification counts. A change announced for a single property id
        // returns false and sets no bit, so the texts are not refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.camber.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This bit is set when the Device object itself notifies, so edits to the same
                    // Device instance still redraw the texts even though the field kept the same
                    // reference.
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
            // Taking and clearing the flags under the lock means that changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.camber.model.setting.SettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> viewModelDevice = null;
        com.dorbero.camber.bean.Device viewModelDeviceGet = null;

        // 0xd covers field 0, the model and invalidate-all. Registration 0 is moved to the current
        // field, or to nothing when the model or the field is null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(0, viewModelDevice);

                if (viewModelDevice != null) {
                    viewModelDeviceGet = viewModelDevice.get();
                }
        }

        // 0xf adds bit 0x2. A change where only the Device notified skips the block above, yet it
        // still reads the field and its value here before registering the Device again as field 1.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(0, viewModelDevice);

                if (viewModelDevice != null) {
                    viewModelDeviceGet = viewModelDevice.get();
                }
                updateRegistration(1, viewModelDeviceGet);
        }
        // 0xc means only a new model or a full invalidation rebinds the toolbar and the three
        // click commands; with a null model all four receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dorbero.camber.view.ToolbarViewModel viewModelToolbarViewModel = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelNameClick = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelUpgradeClick = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDeviceClick = null;
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelNameClick = viewModel.getNameClick();
                viewModelUpgradeClick = viewModel.getUpgradeClick();
                viewModelDeviceClick = viewModel.getDeviceClick();
            }
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelNameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUpgradeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDeviceClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            java.lang.String deviceName = null;
            java.lang.String deviceVersion = null;
            if (viewModelDeviceGet != null) {
                deviceName = viewModelDeviceGet.getName();
                // Example: a version of 1.2 with an empty verUrl shows V1.2; with a non-empty
                // verUrl and a new version of 1.3 it shows V1.2 > V1.3.
                deviceVersion = "V" + viewModelDeviceGet.getVersion();
                if (!android.text.TextUtils.isEmpty(viewModelDeviceGet.getVerUrl())) {
                    deviceVersion = deviceVersion + " > V" + viewModelDeviceGet.getNewVersion();
                }
            }
            // When there is no Device, both texts receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceVersion);
        }
        // The toolbar runs its own pending bindings last, after it received its view model above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): viewModel.deviceGet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
