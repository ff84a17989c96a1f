/*
 * Wraps one Device as a list row for DevicesViewModel, giving its name for display and a command
 * that makes it the repository's connected device.
 */
package com.dorbero.camber.model.devices

import com.dorbero.camber.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand
import kotlin.concurrent.thread

class DevicesItemViewModel(bvm: DevicesViewModel?, val device: Device) :
    BaseItemViewModel<DevicesViewModel>(
        bvm
    ) {
    val name = device.name
    // Switches to this device on a background thread, then closes the list
    var connectClick = BindingCommand<Void>  {
        // Runs off the main thread so the 200 ms sleep between stopScan and connect does not block
        // the UI; finish is posted back through runMain.
        thread {
            bvm!!.getRepository().delDevice(bvm.getRepository().getCurrentDevice())
            bvm.getRepository().stopScan()
            Thread.sleep(200)
            bvm.getRepository().setCurrentDevice(device)
            bvm.getRepository().connect(device)
            bvm.runMain {
                bvm!!.finish()
            }
        }
    }
}
