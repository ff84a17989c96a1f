/*
 * Wraps one Device as a list row with a display label; clicking stores it as the repository's
 * current device, closes the list and ends user scanning.
 */
package com.dorbero.warmer.model.devices

import android.text.TextUtils
import com.dorbero.warmer.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(bvm: DevicesViewModel?,
                           val device: Device
) :
     BaseItemViewModel<DevicesViewModel>(bvm) {
    //条目显示的设备名称
    val name: String

    init {
        // Empty names get "-" and characters 8–11 of the colon-free MAC appended, e.g.
        // "AA:BB:CC:DD:EE:FF" contributes "EEFF".
        this.name = if (TextUtils.isEmpty(device.name)) {
            device.name + "-" + device.mac.replace(":", "").subSequence(8, 12)
        } else {
            device.name
        }
    }

    //条目的点击事件
    var connectClick = BindingCommand<Void>(BindingAction {
        bvm!!.repository.setCurDevice(device)
        bvm.finish()
        bvm.repository.isUserScan(false)
    })
}
