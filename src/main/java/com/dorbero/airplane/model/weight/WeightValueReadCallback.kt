/*
 * Receives the outcome of a weight read started by WeightViewModel.notifyDatas: success assembles
 * four bytes into device.weight, and both outcomes reschedule polling after 80 ms and refresh the
 * labels.
 */
package com.dorbero.airplane.model.weight

import com.dorbero.airplane.bean.Device
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.utils.LogUtil

class WeightValueReadCallback(val device: Device, viewModel: WeightViewModel) :
    BluetoothReadCallback() {

    private var viewModel: WeightViewModel = viewModel

    override fun onReadSuccess(data: ByteArray) {
        // Weight arrives as a big-endian 32-bit value
        val v = (data[0].toInt() and 0xff) * 0x1000000
        val v1 = (data[1].toInt() and 0xff) * 0x10000
        val v2 = (data[2].toInt() and 0xff) * 0x100
        val v3 = data[3].toInt() and 0xff
        // Int arithmetic wraps, so bytes 00 00 05 DC give 1500 while FF FF FF FF give -1, which
        // lets negative readings through.
        device.weight = v + v1 + v2 + v3

        viewModel.cancelDelay()
        viewModel.delay({
            viewModel.notifyDatas()
        }, 80)

        viewModel.notifyWeight()
    }

    override fun onReadFailure() {
        LogUtil.error("MainViewModel", "onReadFailure 86\t: ")

        device.readCount = 0L
        viewModel.cancelDelay()
        viewModel.delay({
            viewModel.notifyDatas()
        }, 80)

        viewModel.notifyWeight()
    }
}
