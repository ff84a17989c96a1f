/*
 * One selectable device-type row. Whether the device is already added is read once from the view
 * model, and that fixes displayMode. Both click commands share toggle, which flips the selection
 * and asks for a recount.
 */
package com.lorririx.app.model.select

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.lorririx.app.data.dao.DeviceItem
import com.lorririx.app.data.dao.DeviceItemHelper
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

/**
 * 手动添加列表的一行：设备类型的图标、名称和型号。已添加的设备显示“已添加”（displayMode 1），
 * 其余显示勾选框（displayMode 0），点击行或勾选框切换选中。
 */
class SelectDeviceItemViewModel(viewModel: SelectDeviceViewModel, item: DeviceItem, @JvmField val index: Int) :
    BaseItemViewModel<SelectDeviceViewModel>(viewModel) {

    @JvmField
    val deviceCode: String = item.deviceCode

    @JvmField
    val deviceName: String = DeviceItemHelper.getInstance().getDeviceName(deviceCode)

    @JvmField
    val img: Int = DeviceItemHelper.getInstance().getDeviceIcon(deviceCode)

    @JvmField
    val isAdded = ObservableBoolean(viewModel.isDeviceAdded(deviceCode))

    @JvmField
    val isSelected = ObservableBoolean(false)

    /**
     * Derived once from the first isAdded value, so a later isAdded.set does not change
     * displayMode by itself.
     */
    @JvmField
    val displayMode = ObservableInt(if (isAdded.get()) 1 else 0)

    @JvmField
    val checkClick = BindingCommand<Void>({ toggle() })

    @JvmField
    val itemClick = BindingCommand<Void>({ toggle() })

    private fun toggle() {
        // Already-added rows ignore taps, so their isSelected stays false.
        if (isAdded.get()) return
        isSelected.set(!isSelected.get())
        vm.updateSelectedCount()
    }
}
