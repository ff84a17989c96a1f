/*
 * Backs the sensor status screen: when a sensor is present it starts reading and copies the
 * repository's sensor data into observable fields for the layout, otherwise it posts a disconnect
 * alert. Repository notifications trigger refreshes and alerts, and work status is classified by a
 * fault gate that is told whether the screen is resumed.
 */
package com.dorbero.motoviz.model.sensor

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.motoviz.bean.AlertEvent
import com.dorbero.motoviz.config.FaultGate
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class SensorStatusViewModel : BaseViewModel<Repository>() {
    val hallA = ObservableBoolean(false)
    val hallB = ObservableBoolean(false)
    val hallC = ObservableBoolean(false)
    val supplyText = ObservableField("0.00v")
    val tempText = ObservableField("0 ℃")
    val alertDialog = SingleLiveData<AlertEvent>()
    private val faults = FaultGate()

    val backClick = BindingCommand<Void> { repository.stopSensor(); finish() }

    override fun initData() {
        super.initData()
        // Registered before the presence check, so notifications such as 5012 still reach call
        // when no sensor is found.
        registerNotify()
        if (!repository.isSensorPresent()) {
            showSensorAlert()
            return
        }
        repository.startSensor()
        bind()
    }

    // Tells the fault gate whether the screen is in the foreground.
    override fun onResume(owner: LifecycleOwner) { super.onResume(owner); faults.setResumed(true) }
    override fun onPause(owner: LifecycleOwner) { faults.setResumed(false); super.onPause(owner) }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stop the sensor reading when leaving the screen.
        repository.stopSensor()
        super.onDestroy(owner)
    }

    override fun call(notifyId: Int) {
        when (notifyId) {
            5005 -> { bind(); onWorkStatus(repository.sensorData().status) }
            5012 -> showSensorAlert()
            5019 -> onWorkStatus(3)
        }
    }

    // Shared alert classifier.
    private fun onWorkStatus(status: Int) {
        // Hands the status and the repository fault code to the gate with three callbacks: post an
        // event the gate builds, show the disconnect alert, or resolve a string id.
        faults.onStatus(status, repository.faultCode(),
            { alertDialog.setValue(it) },
            { showSensorAlert() },
            { c -> getString(c) })
    }

    fun onSensorAlertConfirm() = finish()

    private fun showSensorAlert() {
        alertDialog.setValue(AlertEvent(getString(R.string.device_disconnect), getString(R.string.sensor_status_tip)))
    }

    private fun bind() {
        val data = repository.sensorData()
        hallA.set(data.hallA); hallB.set(data.hallB); hallC.set(data.hallC)
        // Supply gets two decimals and temperature none, so 12.345 shows as "12.35v" and 36.6 as
        // "37 ℃".
        supplyText.set(String.format("%.2fv", data.sensorSupply))
        tempText.set(String.format("%.0f ℃", data.motorTemp))
    }
}
