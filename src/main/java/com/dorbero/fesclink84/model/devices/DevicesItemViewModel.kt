/*
 * One list row for a Device; clicking it makes that device the repository's current one and closes
 * the list.
 */
package com.dorbero.fesclink84.model.devices

import android.text.TextUtils

import com.dorbero.fesclink84.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(bvm: DevicesViewModel?, val device: Device) :
    BaseItemViewModel<DevicesViewModel>(bvm) {

    /**
     * Example: AA:BB:CC:DD:EE:FF loses its colons, and characters 8 to 11 give EEFF; a stripped
     * MAC shorter than 12 characters would throw.
     */
    var name :String?  = if (TextUtils.isEmpty(device.name)) device.name+"-"+device.mac.replace(":","").subSequence(8,12) else device.name
    var connectClick: BindingCommand<Void> = BindingCommand(BindingAction {
        bvm!!.repository.curDevice = device
        bvm.finish()
    })
}
