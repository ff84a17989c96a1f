/*
 * Wraps one Device as a list row and routes its delete and tap commands into the parent
 * DevicesViewModel's dialog events.
 */
package com.dorbero.weigh.model.devices

import com.dorbero.weigh.bean.Device
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class DevicesItemViewModel(var viewModel: DevicesViewModel, var device: Device) : BaseItemViewModel<DevicesViewModel>(viewModel) {


    //删除设备
    var delClick: BindingCommand<Void?> = BindingCommand<Void?> { viewModel!!.showDelDialog.setValue(device) }

    //选择设备位置
    var itemClick: BindingCommand<Void?> = BindingCommand<Void?> {
        // password is a nullable flag forced non-null: a checked device with it true blinks its
        // light and opens the location editor; every other case asks for the password and sets
        // isShowDialoged so a later password failure is reported.
        if (device.isCheckPassword && !device.password!!) {
            //未设置过密码
            viewModel!!.isShowDialoged = true
            viewModel!!.showPasswordDialog.setValue(device)
        } else if (device.isCheckPassword && device.password!!) {
            //设置过密码
            viewModel!!.repository!!.flashingLight(device)
            viewModel!!.showDialog.setValue(device)
        } else {
            //不确定是否设置过密码 尝试输入密码
            viewModel!!.isShowDialoged = true
            viewModel!!.showPasswordDialog.setValue(device)
        }
    }
}
