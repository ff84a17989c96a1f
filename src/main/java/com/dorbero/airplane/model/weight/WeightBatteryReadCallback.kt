/*
 * Receives the outcome of a battery read started by WeightViewModel.notifyDatas. On success it
 * stores the first byte, read unsigned (0..255), as the battery level and copies it to the field
 * for the device's location. Both outcomes reschedule polling after 80 ms and refresh the labels.
 */
package com.dorbero.airplane.model.weight

import com.dorbero.airplane.bean.Device
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.utils.LogUtil

class WeightBatteryReadCallback(val device: Device, viewModel: WeightViewModel) :
    BluetoothReadCallback() {

    private var viewModel: WeightViewModel = viewModel

    override fun onReadSuccess(data: ByteArray) {
        device.battery = data[0].toInt() and 0xff

            when (device.location) {
                0 -> {
                    viewModel.otherBattery.set(device.battery.toString())
                }
                1 -> {
                    viewModel.leftBattery.set(device.battery.toString())
                }
                2 -> {
                    viewModel.rightBattery.set(device.battery.toString())
                }
            }
        viewModel.cancelDelay()
        viewModel.delay({
            viewModel.notifyDatas()
        }, 80)

        viewModel.notifyWeight()
    }

    override fun onReadFailure() {
        LogUtil.error("MainViewModel", "onReadFailure 86\t: ")

        // Zeroing readCount makes the next poll of this device a battery read again, since 0 %
        // 1200 == 0.
        device.readCount = 0L

        viewModel.cancelDelay()
        viewModel.delay({
            viewModel.notifyDatas()
        }, 80)

        viewModel.notifyWeight()
    }
}
