/*
 * Binds one row of the device list to a DevicesItemViewModel. Two click areas run the view model's
 * item and delete commands. A text view shows the device's location name resource, in white when
 * the inner BLE device reports connect state 3 and in grey otherwise. The BleDevice and the view
 * model's Device are watched as observable local fields 0 and 1. Their changes, a new view model
 * or a full invalidation become bits in mDirtyFlags, which executeBindings applies together.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;

public class DevicesItemBindingImpl extends DevicesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bits: 0x1 BleDevice changed, 0x2 Device changed, 0x4 view model replaced, 0x8 full rebind.
     * executeBindings also ORs 0x10 or 0x20 into its local copy for the colour branch.
     */
    private long mDirtyFlags = -1L;

    public DevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views and no id-only views, which is why sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the BleDevice and 1 for the Device.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every group mask of executeBindings (0xc, 0xe, 0xf), so it
                // refreshes all bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.devices.DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.devices.DevicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every group mask, so replacing the view model reloads the
            // commands, text and colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; only BR._all notifications
        // mark a field dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((com.dorbero.airplane.bean.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.dorbero.airplane.bean.Device ViewModelDevice, int fieldId) {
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
            // Taken and cleared under the lock, so a change during binding leaves new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        com.lorririx.library.command.BindingCommand<Void> viewModelItemClick = null;
        int viewModelDeviceGetLocationName = 0;
        int viewModelDeviceDeviceConnectState0 = 0;
        com.lorririx.ble.bean.BleDevice viewModelDeviceDevice = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelDelClick = null;
        com.dorbero.airplane.model.devices.DevicesItemViewModel viewModel = mViewModel;
        com.dorbero.airplane.bean.Device viewModelDevice = null;
        int viewModelDeviceDeviceConnectState0mboundView2AndroidColorWhiteMboundView2AndroidColorGrey = 0;
        boolean viewModelDeviceDeviceConnectState0Eq0 = false;

        // Commands are read only when the view model itself changed or on a full rebind; device
        // changes leave the click bindings alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ItemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.DelClick
                    viewModelDelClick = viewModel.getDelClick();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Registers local field 1 on the current Device, then field 0 on its BleDevice, so
                // a notification from either object reruns this group. With no Device, both
                // registrations receive null.
                updateRegistration(1, viewModelDevice);


                if (viewModelDevice != null) {
                    // read viewModel.device.device
                    viewModelDeviceDevice = viewModelDevice.getDevice();
                }
                updateRegistration(0, viewModelDeviceDevice);


                if (viewModelDeviceDevice != null) {
                    // read viewModel.device.device.connectState
                    viewModelDeviceDeviceConnectState0 = viewModelDeviceDevice.getConnectState();
                }


                // read viewModel.device.device.connectState == 3
                viewModelDeviceDeviceConnectState0Eq0 = viewModelDeviceDevice != null && (viewModelDeviceDeviceConnectState0) == (3);
            }
        if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelDeviceDeviceConnectState0Eq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // 0xe excludes 0x1: a change on the BleDevice alone does not reread the location name,
        // only the text colour.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModelDevice != null) {
                    // read viewModel.device.LocationName
                    viewModelDeviceGetLocationName = viewModelDevice.getLocationName();
                }
            }
        if ((dirtyFlags & 0xfL) != 0) {
                // For example, connectState 3 gives white; any other value, or no BleDevice, gives
                // grey.
                viewModelDeviceDeviceConnectState0mboundView2AndroidColorWhiteMboundView2AndroidColorGrey = ((viewModelDeviceDeviceConnectState0Eq0) ? (getColorFromResource(mboundView2, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView2, com.lorririx.library.R.color.grey)));
            }
        if ((dirtyFlags & 0xcL) != 0) {
                com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick);
                com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDelClick);
            }
        if ((dirtyFlags & 0xeL) != 0) {
                // The int overload of setText takes a string resource id, so getLocationName
                // returns an id, not text.
                this.mboundView2.setText(viewModelDeviceGetLocationName);
            }
        if ((dirtyFlags & 0xfL) != 0) {
                this.mboundView2.setTextColor(viewModelDeviceDeviceConnectState0mboundView2AndroidColorWhiteMboundView2AndroidColorGrey);
            }
    }
}
