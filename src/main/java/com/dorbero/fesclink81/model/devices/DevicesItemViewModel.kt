package com.dorbero.fesclink81.model.devices

import android.text.TextUtils
import com.dorbero.fesclink81.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.Action0
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(
    bvm: DevicesViewModel,
    val  device: Device
): BaseItemViewModel<DevicesViewModel>(bvm){
    // An empty name gets the last four hex digits of the MAC address appended
    var name : String? = if (TextUtils.isEmpty(device.name)) {
        // Chars 8 to 12 of the colon-free MAC are its last four hex digits, e.g.
        // "AA:BB:CC:DD:EE:FF" gives "EEFF"; a MAC shorter than 12 hex digits throws here.
        device.name +"-"+ device.mac.replace(":", "").subSequence(8, 12)
    }else device.name


    /**
     * Picking a device makes it the repository's current device and closes the list.
     */
    var connectClick : BindingCommand<Void> = BindingCommand(Action0 {
        bvm.repository.setCurDevice(device)
        bvm.finish()
    })
}
