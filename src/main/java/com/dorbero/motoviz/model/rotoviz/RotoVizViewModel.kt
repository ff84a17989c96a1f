/*
 * Mirrors a rotor's five segment readings, asymmetry, temperature and calibration progress from
 * the repository into observable fields for data binding. Device notifications arrive through
 * call(), which refreshes the readings, applies calibration state or forwards status codes to the
 * fault gate. In fake mode two main-thread runnables stand in for the device: one refreshes
 * readings, the other steps through calibration. Otherwise the repository's start and stop calls
 * drive the device. Leaving the screen, through back or destroy, cancels both runnables and, on a
 * real device, stops the rotor and calibration.
 */
package com.dorbero.motoviz.model.rotoviz

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.motoviz.bean.AlertEvent
import com.dorbero.motoviz.bean.CalibrationStatus
import com.dorbero.motoviz.config.FaultGate
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

/**
 * RotoViz: real-time S1..S5 segment readings, asymmetry, ambient temperature
 * and the calibration flow, driven by device notifications. In fake mode the
 * data is refreshed locally on a timer.
 */
class RotoVizViewModel : BaseViewModel<Repository>() {

    // Panel visibility.
    val showGuide = ObservableBoolean(true)
    /**
     * Besides controlling visibility, this flag keeps the fake refresh loop going; clearing it
     * ends tick at its next run.
     */
    val showTest = ObservableBoolean(false)
    val showCalib = ObservableBoolean(false)
    val showCalibDone = ObservableBoolean(false)

    // S1..S5 min/max/real-time.
    val s1Min = ObservableFloat(0f); val s1Max = ObservableFloat(0f); val s1Cur = ObservableFloat(0f)
    val s2Min = ObservableFloat(0f); val s2Max = ObservableFloat(0f); val s2Cur = ObservableFloat(0f)
    val s3Min = ObservableFloat(0f); val s3Max = ObservableFloat(0f); val s3Cur = ObservableFloat(0f)
    val s4Min = ObservableFloat(0f); val s4Max = ObservableFloat(0f); val s4Cur = ObservableFloat(0f)
    val s5Min = ObservableFloat(0f); val s5Max = ObservableFloat(0f); val s5Cur = ObservableFloat(0f)

    val asymmetry = ObservableField("0.0°")
    val temp = ObservableField("0℃")

    // Calibration.
    val calibStep = ObservableInt(0)
    /**
     * Reset to 440 whenever calibration opens, and replaced only by a positive reference reported
     * by the device.
     */
    val calibRef = ObservableField("440")
    val calibHint = ObservableField(
        "Place calib. magnet in slot #1 and wait. Move magnet to next when completed."
    )
    val alertDialog = SingleLiveData<AlertEvent>()
    val saveDialog = SingleLiveData<Void>()

    /**
     * Receives the resumed state from onResume and onPause and each status code passed through
     * onWorkStatus.
     */
    private val faults = FaultGate()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While the test panel is shown, this refreshes the fake data and reposts itself every 300 ms;
     * removeCallbacks cancels a pending run.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (showTest.get()) {
                repository.refreshRoto()
                handler.postDelayed(this, 300)
            }
        }
    }
    /**
     * Each run advances one step and points the hint at the next slot. Starting from step 0, runs
     * at 1.2, 2.4, 3.6 and 4.8 s show slots 2 to 5; the run at 6.0 s sets step 5 and marks the
     * rotor calibrated. The first branch handles a run that starts when the step is already 5.
     */
    private val calibTick = object : Runnable {
        override fun run() {
            val s = calibStep.get()
            if (s >= 5) {
                showCalibDone.set(true)
                repository.markCalibrated()
                return
            }
            calibStep.set(s + 1)
            val next = s + 2
            if (next <= 5) {
                calibHint.set("Place calib. magnet in slot #$next and wait. Move magnet to next when completed.")
                handler.postDelayed(this, 1200)
            } else {
                showCalibDone.set(true)
                repository.markCalibrated()
            }
        }
    }

    override fun initData() {
        super.initData()
        registerNotify()
        // Only an already calibrated rotor skips the guide and starts the live panel at once.
        if (repository.rotoData().calibrated) {
            showGuide.set(false)
            showTest.set(true)
            if (repository.isFake()) {
                repository.refreshRoto()
                bind()
                handler.post(tick)
            } else {
                repository.startRotor()
                bind()
            }
        }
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
        stopAll()
        super.onDestroy(owner)
    }

    /**
     * 5006 rebinds the readings and passes on the reported status, 5018 applies calibration
     * progress, and 5019 passes the fixed status 3.
     */
    override fun call(notifyId: Int) {
        when (notifyId) {
            5006 -> {
                bind()
                onWorkStatus(repository.rotoData().status)
            }
            5018 ->
                applyCalib(repository.calibration())
            5019 -> onWorkStatus(3)
        }
    }

    /**
     * The fault gate receives the status, the current fault code and three callbacks: post an
     * alert, show the rotor alert, and resolve a string resource.
     */
    private fun onWorkStatus(status: Int) {
        faults.onStatus(status, repository.faultCode(),
            { alertDialog.value = it },
            { showRotorAlert() },
            { getString(it) })
    }

    private fun showRotorAlert() {
        alertDialog.value = AlertEvent(
            getString(R.string.device_disconnect),
            getString(R.string.rotoviz_search_step_2),
            null, false
        )
    }

    // ---- views -------------------------------------------------------------
    val backClick = BindingCommand<Void>({
        stopAll()
        finish()
    })

    /** Starts the real-time panel if a rotor is present. */
    val startTestClick = BindingCommand<Void>({
        // A missing rotor shows the same disconnect alert used for faults and leaves the panels
        // unchanged.
        if (!repository.isRotorPresent()) {
            showRotorAlert(); return@BindingCommand
        }
        showGuide.set(false)
        showCalib.set(false)
        showTest.set(true)
        if (repository.isFake()) {
            repository.refreshRoto()
            bind()
            handler.post(tick)
        } else {
            repository.startRotor()
            bind()
        }
    })

    /** Opens the calibration panel. */
    val calibrateClick = BindingCommand<Void>({
        // The fake refresh loop is cancelled so it cannot run during calibration; on a device the
        // rotor is stopped before calibration starts.
        handler.removeCallbacks(tick)
        showTest.set(false)
        showGuide.set(false)
        showCalibDone.set(false)
        calibStep.set(0)
        calibRef.set("440")
        calibHint.set("Place calib. magnet in slot #1 and wait. Move magnet to next when completed.")
        showCalib.set(true)
        if (repository.isFake()) {
            handler.postDelayed(calibTick, 1200)
        } else {
            repository.stopRotor()
            repository.startCalibration()
        }
    })

    val calibBackClick = BindingCommand<Void>({
        leaveCalib()
    })

    val calibDoneClick = BindingCommand<Void>({
        leaveCalib()
    })

    /**
     * Shared by both back and done, so the test panel is shown afterwards even if calibration was
     * opened from the guide.
     */
    private fun leaveCalib() {
        handler.removeCallbacks(calibTick)
        if (!repository.isFake()) repository.stopCalibration()
        showCalib.set(false)
        showCalibDone.set(false)
        showTest.set(true)
        if (repository.isFake()) handler.post(tick)
        else repository.startRotor()
    }

    val saveClick = BindingCommand<Void>({ saveDialog.call() })

    /**
     * Saves the current rotor under the given name and confirms with a toast.
     */
    fun onSaveName(name: String) {
        repository.saveRotor(name)
        toast(R.string.save)
    }

    // ---- sync --------------------------------------------------------------
    private fun applyCalib(c: CalibrationStatus) {
        // The step counts completed slots regardless of which ones, so s1 and s3 done gives step
        // 2.
        val flags = listOf(c.s1, c.s2, c.s3, c.s4, c.s5)
        calibStep.set(flags.count { it })
        if (c.reference > 0) calibRef.set(c.reference.toString())
        // Clamping only affects the hint: a reported slot of 6 shows slot 5, while the unclamped
        // value still marks calibration done below.
        val slot = c.slot.coerceIn(1, 5)
        calibHint.set("Place calib. magnet in slot #$slot and wait. Move magnet to next when completed.")
        if (c.status == 2 || c.slot >= 6) {
            showCalibDone.set(true)
        }
        onWorkStatus(c.status)
    }

    private fun stopAll() {
        handler.removeCallbacks(tick)
        handler.removeCallbacks(calibTick)
        if (!repository.isFake()) {
            repository.stopRotor()
            repository.stopCalibration()
        }
    }

    private fun bind() {
        val d = repository.rotoData()
        val seg = d.segments
        // With fewer than five segments the previous readings stay on screen, but asymmetry and
        // temperature still update.
        if (seg.size >= 5) {
            s1Min.set(seg[0].min); s1Max.set(seg[0].max); s1Cur.set(seg[0].realtime)
            s2Min.set(seg[1].min); s2Max.set(seg[1].max); s2Cur.set(seg[1].realtime)
            s3Min.set(seg[2].min); s3Max.set(seg[2].max); s3Cur.set(seg[2].realtime)
            s4Min.set(seg[3].min); s4Max.set(seg[3].max); s4Cur.set(seg[3].realtime)
            s5Min.set(seg[4].min); s5Max.set(seg[4].max); s5Cur.set(seg[4].realtime)
        }
        // format uses the default locale, so 1.26 becomes "1.3°" or "1,3°", and an ambient
        // temperature of 23.6 becomes "24℃".
        asymmetry.set("%.1f°".format(d.asymmetry))
        temp.set("%.0f℃".format(d.ambientTemp))
    }
}
