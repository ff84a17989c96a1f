/*
 * Wraps one Device for a list row; its click commands only forward the device to the parent view
 * model's events or repository.
 */
package com.dorbero.airplane.model.devices

import com.dorbero.airplane.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(var viewModel: DevicesViewModel, var device: Device) :
    BaseItemViewModel<DevicesViewModel?>(viewModel) {

    var delClick: BindingCommand<Void> = BindingCommand({
        this.viewModel.showDelDialog.setValue(this.device)
    })



    /**
     * Flashes the device's light, then opens the location dialog.
     */
    var itemClick: BindingCommand<Void> = BindingCommand({
        this.viewModel.repository.flashingLight(this.device)
        this.viewModel.showDialog.setValue(this.device)
    })


}
