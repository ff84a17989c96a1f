/*
 * Holds one row of the device list: a Device, its display name, and a click command that picks the
 * device.
 */
package com.dorbero.fesclink.model.devices

import android.text.TextUtils
import com.dorbero.fesclink.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(bvm: DevicesViewModel?, device: Device) : BaseItemViewModel<DevicesViewModel>(bvm) {
    var name: String?
    val device: Device

    init {
        this.device = device
        // With an empty name, the text becomes the name plus "-" plus MAC characters 8 to 11 after
        // colons are removed, e.g. AA:BB:CC:DD:EE:FF gives "-EEFF".
        name = if (TextUtils.isEmpty(device.name)) device.name + "-" + device.mac.replace(":", "")
            .subSequence(
                8,
                12
            ) else device.name
    }

    var connectClick: BindingCommand<Void> = BindingCommand(BindingAction {
        // Sets the repository's current device, then closes the list screen; bvm must not be null
        // here.
        bvm!!.repository.curDevice = device
        bvm.finish()
    })
}
