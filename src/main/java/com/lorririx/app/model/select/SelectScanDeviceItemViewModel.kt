/*
 * A row for a device found by scanning: name and icon are looked up once from the device code, and
 * a click passes both the row position and that code to addScanDeviceAndOpen.
 */
package com.lorririx.app.model.select

import com.lorririx.app.data.dao.DeviceItem
import com.lorririx.app.data.dao.DeviceItemHelper
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

/**
 * 附近扫描到的设备一行：点击即保存该设备并回到主界面打开它。
 */
class SelectScanDeviceItemViewModel(viewModel: SelectDeviceViewModel, item: DeviceItem, @JvmField val position: Int) :
    BaseItemViewModel<SelectDeviceViewModel>(viewModel) {

    @JvmField
    val deviceCode: String = item.deviceCode

    @JvmField
    val deviceName: String = DeviceItemHelper.getInstance().getDeviceName(deviceCode)

    @JvmField
    val img: Int = DeviceItemHelper.getInstance().getDeviceIcon(deviceCode)

    @JvmField
    val itemClick = BindingCommand<Void>({ viewModel.addScanDeviceAndOpen(position, deviceCode) })
}
