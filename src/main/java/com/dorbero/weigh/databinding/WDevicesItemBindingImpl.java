/*
 * Binds one device row to a DevicesItemViewModel. The slot-3 TextView shows the location name in
 * white or grey depending on the BLE connection state, the lock icon is shown or hidden from the
 * password fields, and two containers receive the item and delete commands. setViewModel (0x4),
 * invalidateAll (0x8) and observer callbacks on the Device (0x2) and its BleDevice (0x1) OR bits
 * into mDirtyFlags before requesting a rebind. executeBindings snapshots and clears the flags,
 * re-reads only what the set bits need, and pushes the results to the views.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.bean.Device;
import com.dorbero.weigh.model.devices.DevicesItemViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.R;
import com.lorririx.library.binding.text.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class WDevicesItemBindingImpl extends WDevicesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; all five slots come from the layout's bound views.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public WDevicesItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }

    private WDevicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are registered: slot 0 for the BleDevice and slot 1 for the Device.
        // ivLock is slot 2 of the bindings array.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
        );
        this.ivLock.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xf, 0xe and 0xc, so a full refresh reruns every update.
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
        // Only BR.viewModel is accepted; other ids return false, and a non-null value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DevicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads the commands (0xc), the device fields (0xe) and the text color
            // (0xf).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings. Both handlers react only to
        // BR._all notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceDevice((BleDevice) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDevice(BleDevice ViewModelDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xf, so a BleDevice change refreshes just the text
                    // color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(Device ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in masks 0xe and 0xf, so a Device change refreshes the lock,
                    // location name and color but not the click commands.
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
            // The snapshot and reset happen under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDevicePassword = false;
        DevicesItemViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelDelClick = null;
        boolean viewModelDeviceDeviceConnectStateInt3 = false;
        BindingCommand<Void> viewModelItemClick = null;
        boolean viewModelDeviceCheckPassword = false;
        boolean viewModelDeviceCheckPasswordNot = false;
        int viewModelDevicePasswordViewGONEViewVISIBLE = 0;
        int ivLockVisibility = 0;
        int viewModelDeviceLocationName = 0;
        Device viewModelDevice = null;
        int colorString3 = 0;
        BleDevice viewModelDeviceDevice = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // The commands are re-read only when the model is replaced or a full refresh is
                // pending.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                    }
                }


                // The device is read for any pending bit, because both registrations and all
                // device fields depend on it.
                if (viewModel != null) {
                    // read ViewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
            // Points slot 1 at the current Device so its BR._all notifications reach
            // onFieldChange.
            updateRegistration(1, viewModelDevice);

            if ((dirtyFlags & 0xeL) != 0) {

                // With a null device, checkPassword stays false and locationName stays 0.
                if (viewModelDevice != null) {
                    // read ViewModel.device.checkPassword
                    viewModelDeviceCheckPassword = viewModelDevice.isCheckPassword();
                    // read ViewModel.device.locationName
                    viewModelDeviceLocationName = viewModelDevice.getLocationName();
                }

                // read !ViewModel.device.checkPassword
                viewModelDeviceCheckPasswordNot = !viewModelDeviceCheckPassword;
                    // A true checkPassword sets branch bit 0x40, and only that bit lets the
                    // password be read below.
                    if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelDeviceCheckPasswordNot) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }
            }

                if (viewModelDevice != null) {
                    // read ViewModel.device.device
                    viewModelDeviceDevice = viewModelDevice.getDevice();
                }
            // Points slot 0 at the current BleDevice, which is null when the device or model is
            // null.
            updateRegistration(0, viewModelDeviceDevice);

                    // read ViewModel.device.device.connectState == 3
                    viewModelDeviceDeviceConnectStateInt3 = viewModelDeviceDevice != null && viewModelDeviceDevice.getConnectState() == 3;
                    // connectState 3 picks white, and any other state, or a missing BleDevice,
                    // picks grey. The R imported here is the library's, so both colors come from
                    // it.
                    if ((dirtyFlags & 0xfL) != 0) {
                            if (viewModelDeviceDeviceConnectStateInt3) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }

                    // read ViewModel.device.device.connectState == 3 ? @color/white : @color/grey
                    colorString3 = viewModelDeviceDeviceConnectStateInt3 ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, com.lorririx.library.R.color.grey);
        }
        // A password of true gives View.GONE and false gives View.VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelDevice != null) {
                    // read ViewModel.device.password
                    viewModelDevicePassword = viewModelDevice.getPassword();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                        if (viewModelDevicePassword) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                // read ViewModel.device.password ? View.GONE : View.VISIBLE
                viewModelDevicePasswordViewGONEViewVISIBLE = viewModelDevicePassword ? View.GONE : View.VISIBLE;
        }
        // the lock is only hidden when the password check is on and a password is set
        if ((dirtyFlags & 0xeL) != 0 && !viewModelDeviceCheckPasswordNot) {
            ivLockVisibility = viewModelDevicePasswordViewGONEViewVISIBLE;
        }
        // For example, checkPassword true with password false gives VISIBLE. With checkPassword
        // false, ivLockVisibility keeps its initial 0, which is View.VISIBLE. The location name is
        // an int passed to the library text adapter.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivLock.setVisibility(ivLockVisibility);
            ViewAdapter.setText(this.mboundView3, viewModelDeviceLocationName);
        }
        // The item command goes to the RelativeLayout in slot 1 and the delete command to the
        // LinearLayout in slot 4. Both are null when the model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDelClick);
        }
        // The text color is applied on any pending bit, including a BleDevice change alone.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView3.setTextColor(colorString3);
        }
    }
}
