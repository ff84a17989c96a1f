/*
 * Wraps one scanned device as a list row whose click selects it and closes the list.
 */
package com.dorbero.gps.model.devices

import com.dorbero.gps.bean.Device
import com.dorbero.gps.config.Constants
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(bvm: DevicesViewModel?, val device: Device) :
    BaseItemViewModel<DevicesViewModel>(bvm) {
    /**
     * With MAC AA:BB:CC:DD:EE:FF, stripping colons gives twelve characters and indices 8 to 11
     * give EEFF, so the name is GNSSEEFF; shorter strings throw.
     */
    val name = "GNSS" + device.mac.replace(":", "").subSequence(8, 12)
    var connectClick = BindingCommand<Void>({
        bvm!!.repository.setCurDevice(device)
        Constants.IS_SCAN_FINISH=false
        bvm.finish()
    })
}
