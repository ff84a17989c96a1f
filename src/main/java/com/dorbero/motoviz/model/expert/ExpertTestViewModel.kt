/*
 * Formats realtime motor readings from the repository into observable strings for binding, and
 * drives the throttle and the alerts. initData registers for notifications, then either shows a
 * disconnect alert or starts the expert session and binds a first reading. Later notifications
 * arrive through call, which rebinds data, forwards the work status to the fault gate, or raises
 * the alert. The gate is told whether the screen is resumed, and stopExpert runs both on back and
 * on destroy.
 */
package com.dorbero.motoviz.model.expert

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.motoviz.bean.AlertEvent
import com.dorbero.motoviz.bean.ExpertRealtime
import com.dorbero.motoviz.config.FaultGate
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

import kotlin.math.abs

/** Expert test screen: shows realtime motor data and sets the throttle. */
class ExpertTestViewModel : BaseViewModel<Repository>() {

    val volt = ObservableField("0.00V")
    val current = ObservableField("0.00A")
    val kv = ObservableField("0")
    val rpm = ObservableField("0")
    val asymmetry = ObservableField("0°")
    val endBell = ObservableField("0°")
    val deviation = ObservableField("0°")
    val phA = ObservableField("0°")
    val phB = ObservableField("0°")
    val phC = ObservableField("0°")
    val temp = ObservableField("0°C")

    val throttleText = ObservableField("0%")

    val alertDialog = SingleLiveData<AlertEvent>()

    private val faults = FaultGate()

    /**
     * Stops the expert session before finishing; onDestroy calls stopExpert again, so a stop may
     * be sent twice.
     */
    val backClick = BindingCommand<Void> {
        repository.stopExpert()
        finish()
    }

    override fun initData() {
        super.initData()
        registerNotify()
        if (!repository.isMotorPresent()) {
            showMotorAlert()
            // Returning here leaves the session unstarted, but the notifications registered above
            // can still reach call.
            return
        }
        repository.startExpert()
        bind(repository.expertData())
    }

    /** Progress is centred at 100; below 100 means reverse, the label shows the distance from 100. */
    fun onThrottleChanged(progress: Int) {
        // For example, progress 60 gives point -40, so reverse is true and the label reads 40%;
        // progress 150 sends 50 forward.
        val point = progress - 100
        val reverse = point < 0
        val value = abs(point)
        throttleText.set("$value%")
        repository.setExpertThrottle(reverse, value)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        faults.setResumed(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        faults.setResumed(false)
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        repository.stopExpert()
        super.onDestroy(owner)
    }

    override fun call(notifyId: Int) {
        when (notifyId) {
            // Rebinds the latest reading, then forwards that same reading's status.
            5004 -> {
                val d = repository.expertData()
                bind(d)
                onWorkStatus(d.status)
            }
            5019 -> onWorkStatus(3)
            5011 -> showMotorAlert()
        }
    }

    /** Hands the work status and current fault code to the fault gate. */
    private fun onWorkStatus(status: Int) = faults.onStatus(
        status, repository.faultCode(),
        { alertDialog.value = it },
        { showMotorAlert() },
        { getString(it) },
    )

    private fun bind(e: ExpertRealtime) {
        // format uses the default locale, so the decimal separator may be a comma; angles keep one
        // decimal and temperature keeps none.
        volt.set("%.2fV".format(e.voltage))
        current.set("%.2fA".format(e.current))
        kv.set(e.kv.toString())
        rpm.set(e.rpm.toString())
        asymmetry.set("%.1f°".format(e.asymmetry))
        endBell.set("%.1f°".format(e.endBell))
        deviation.set("%.1f°".format(e.deviation))
        phA.set("%.1f°".format(e.phaseTimingA))
        phB.set("%.1f°".format(e.phaseTimingB))
        phC.set("%.1f°".format(e.phaseTimingC))
        temp.set("%.0f℃".format(e.motorTemp))
    }

    private fun showMotorAlert() {
        alertDialog.value = AlertEvent(
            getString(R.string.device_disconnect),
            getString(R.string.connect_devices),
        )
    }

    /**
     * Called from the activity's dialog click when the event asks to finish on confirm.
     */
    fun onMotorAlertConfirm() = finish()
}
