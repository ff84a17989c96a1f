/*
 * Wraps one device as a list row with a display name and a select command.
 */
package com.dorbero.esclink.model.devices

import com.dorbero.esclink.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(
    bvm: DevicesViewModel?,
    val device: Device
) : BaseItemViewModel<DevicesViewModel>(bvm) {
    val name : String
    var connectClick: BindingCommand<Void> = BindingCommand {
        // Saves this device as the repository's current device, then closes the list.
        bvm!!.repository.curDevice =device
        bvm.finish()
    }

    /**
     * For example, AA:BB:CC:DD:EE:FF gives ESC-EEFF; the MAC needs twelve characters once colons
     * are removed.
     */
    init {
        // 没有名称时用 MAC 地址的一段作为显示名
        name = if (device.name.isNullOrEmpty()){
           "ESC-"+device.mac.replace(":","").subSequence(8, 12)
        }else{
            device.name
        }
    }


}
