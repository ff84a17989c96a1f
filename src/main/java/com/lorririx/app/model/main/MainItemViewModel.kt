/*
 * Builds one main-screen tile from its list position. The position is turned into a device code,
 * and the name and icon come from that code, all once at construction.
 */
package com.lorririx.app.model.main

import com.lorririx.app.data.dao.DeviceItemHelper
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

/**
 * 主界面一个设备磁贴：名称、图标和型号取自 [DeviceItemHelper]，点击经 [MainViewModel.checkBle] 打开该设备模块。
 */
class MainItemViewModel(viewModel: MainViewModel, @JvmField val position: Int) : BaseItemViewModel<MainViewModel>(viewModel) {

    @JvmField
    val deviceCode: String = DeviceItemHelper.getInstance().getDeviceCodeByPosition(position)

    @JvmField
    val name: String = DeviceItemHelper.getInstance().getDeviceName(deviceCode)

    @JvmField
    val img: Int = DeviceItemHelper.getInstance().getDeviceIcon(deviceCode)

    /** 型号写在名称下方；型号为空（位置 3）时不显示。 */
    @JvmField
    val dec: String = deviceCode

    @JvmField
    val command = BindingCommand<Void>({ viewModel.checkBle(position) })
}
