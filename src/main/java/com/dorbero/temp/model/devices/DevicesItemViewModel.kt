/*
 * Row model for one scanned device: it builds the row's label and, on tap, makes this device the
 * repository's current device and closes the device list.
 */
package com.dorbero.temp.model.devices

import android.text.TextUtils
import com.dorbero.temp.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(bvm: DevicesViewModel?,val device: Device) :
    BaseItemViewModel<DevicesViewModel>(bvm) {

    var connectClick: BindingCommand<Void>

    /**
     * When the device name is empty, the label appends the MAC with colons removed, indices 8 to
     * 11; "AA:BB:CC:DD:EE:FF" gives "EEFF", and a MAC shorter than twelve hex digits throws.
     */
    val name : String? = if (TextUtils.isEmpty(device.name))
        device.name +"-"+ device.mac.replace(":","").subSequence(8,12)
    else device.name


    init {
        // Throws if the parent view model is null; the current device is set before the screen
        // finishes.
        connectClick = BindingCommand<Void> {
            bvm!!.repository.curDevice = device
            bvm.finish()
            bvm.repository.isUserScan(false)
        }
    }
}
