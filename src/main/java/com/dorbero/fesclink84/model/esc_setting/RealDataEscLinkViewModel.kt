/*
 * Shows live ESC telemetry for the repository's current device as observable strings bound to the
 * view. initData registers for notifications, copies the device, chooses the temperature unit and
 * which rows to show, then starts polling every 2000 ms. When notification 127 arrives, call
 * copies the device's fields into the observables on the main thread. onDestroy cancels the
 * pending poll and unregisters.
 */
package com.dorbero.fesclink84.model.esc_setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.config.EscProductId
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R

class RealDataEscLinkViewModel : ToolbarViewModel() {
    var device = ObservableField<Device>()
    var currentVoltageEsc = ObservableField("0.0")
    var minVoltage = ObservableField("0.0")
    var currentTemp = ObservableField("0.0")
    var maxTemp = ObservableField("0.0")
    var motorTemp = ObservableField("0.0")
    var motorMaxTemp = ObservableField("0.0")
    var maxRpm = ObservableField("0.0")
    /** Max advance, shown only for 300085 devices. */
    var maxAdvance = ObservableField("0.0")
    var tempUnit = ObservableField("")
    /** Motor temperature and RPM are hidden for 300085 devices. */
    val showMotorTelemetry = ObservableBoolean(true)
    val showMaxAdvance = ObservableBoolean(false)

    override fun initData() {
        super.initData()

        registerNotify()
        setTitleText(getString(R.string.live_data))

        if (repository.curDevice != null) {
            device.set(repository.curDevice)

            // Unit 0 selects Celsius; any other value selects Fahrenheit.
            tempUnit.set(if (device.get()!!.unit == 0) "℃" else "℉")

            val is300085 = EscProductId.is300085(device.get()?.escSn)
            showMotorTelemetry.set(!is300085)
            showMaxAdvance.set(is300085)

            requestRealData()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (repository.curDevice != null) {
            // Only the device reference is refreshed here; the shown values change on the next
            // notification 127.
            device.set(repository.curDevice)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Cancels the pending poll scheduled by requestRealData before unregistering from
        // notifications.
        cancelDelay()
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            127 -> {
                runMain {
                    // If no device is held, every field below is set to null.
                    currentVoltageEsc.set(device.get()?.currentVoltageEsc)
                    minVoltage.set(device.get()?.minVoltage)
                    currentTemp.set(device.get()?.currentTemp)
                    maxTemp.set(device.get()?.maxTemp)
                    motorTemp.set(device.get()?.motorTemp)
                    motorMaxTemp.set(device.get()?.motorMaxTemp)
                    maxRpm.set(device.get()?.maxRpm)
                    maxAdvance.set(device.get()?.maxAdvance)
                }
            }
        }
    }

    private fun requestRealData() {
        repository.getDeviceRealData(device.get(), true)

        // Reschedules itself, so a request is sent about every 2000 ms until the delay is
        // cancelled.
        delay({
            requestRealData()
        }, 2000)
    }

}
