/*
 * Wraps one Device as a list row with a display name and a select command.
 */
package com.dorbero.balance.model.devices

import android.text.TextUtils
import com.dorbero.balance.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel constructor(bvm: DevicesViewModel?, device: Device) :
    BaseItemViewModel<DevicesViewModel>(bvm) {
    val device: Device
    val name: String

    init {
        this.device = device
        // An empty name becomes "-" plus characters 8 to 11 of the colon-stripped MAC, e.g.
        // AA:BB:CC:DD:EE:FF gives "-EEFF"; a shorter MAC throws.
        name = if (TextUtils.isEmpty(device.name)) {
            device.name + "-" + device.mac.replace(":", "").subSequence(8, 12)
        } else {
            device.name
        }
    }


    /**
     * Requires a non-null bvm, otherwise this throws.
     */
    var connectClick = BindingCommand<Void?> {
        bvm!!.repository.setCurDevice(device)
        bvm.finish()
        bvm.repository.isUserScan(false)
    }


}
