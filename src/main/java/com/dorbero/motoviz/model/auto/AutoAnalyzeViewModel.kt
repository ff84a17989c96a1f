/*
 * Drives the automatic motor analysis. initData checks for a motor, starts the repository's auto
 * run and binds its first result. Notifications handled in call then refresh the fields while the
 * run goes on and switch from the progress view to the result view when it finishes. Status and
 * fault codes go through a FaultGate that tracks whether the screen is resumed. Any alert goes out
 * as a one-shot alertDialog event.
 */
package com.dorbero.motoviz.model.auto

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.motoviz.bean.AlertEvent
import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.config.FaultGate
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class AutoAnalyzeViewModel : BaseViewModel<Repository>() {

    /**
     * progress feeds the bar and progressPct shows the same value as text, e.g. 37 becomes "37%".
     */
    val progress = ObservableInt(0)
    val progressPct = ObservableField("0%")
    val showProgress = ObservableBoolean(true)
    val showResult = ObservableBoolean(false)

    /**
     * Each result field shows "--" until bind first runs, and it keeps showing "--" if no motor
     * was found.
     */
    val supplyVolt = ObservableField("--")
    val testVolt = ObservableField("--")
    val current = ObservableField("--")
    val kv = ObservableField("--")
    val rpm = ObservableField("--")
    val temp = ObservableField("--")
    val asymmetry = ObservableField("--")
    val endBell = ObservableField("--")
    val deviation = ObservableField("--")
    val phA = ObservableField("--")
    val phB = ObservableField("--")
    val phC = ObservableField("--")
    val curA = ObservableField("--")
    val curB = ObservableField("--")
    val curC = ObservableField("--")

    /** 提示弹窗事件（无电机 / 设备异常） */
    val alertDialog = SingleLiveData<AlertEvent>()

    /** 触发保存名称输入 ui 事件。 */
    val saveDialog = SingleLiveData<Void>()

    /**
     * The gate gets the resume state from onResume and onPause, and each status from onWorkStatus.
     */
    private val faults = FaultGate()

    /**
     * The auto run is cancelled before finishing so it does not outlive the screen.
     */
    val backClick: BindingCommand<Void> = BindingCommand<Void> {
        repository.cancelAuto()
        finish()
    }

    /** 点保存：弹出输入名称对话框。 */
    val saveClick: BindingCommand<Void> = BindingCommand<Void> {
        saveDialog.call()
    }

    override fun initData() {
        super.initData()
        registerNotify()
        showProgress.set(true)
        showResult.set(false)

        // Without a motor the run is never started and nothing is bound; only the alert appears.
        if (!repository.isMotorPresent()) {
            showMotorAlert()
            return
        }
        repository.startAuto()
        bind(repository.autoResult())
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
        // Cancelling here also covers exits that do not go through backClick or the alert confirm.
        repository.cancelAuto()
        super.onDestroy(owner)
    }

    override fun call(notifyId: Int) {
        when (notifyId) {
            // 运行中持续刷新
            5002 -> {
                // Each running update binds the latest values first, then passes their status on
                // for fault checks.
                val r = repository.autoResult()
                bind(r)
                onWorkStatus(r.status)
            }
            // 完成 → 最终结果
            5003 -> {
                // Binds again so the final values, not the last running snapshot, are shown in the
                // result view.
                bind(repository.autoResult())
                showProgress.set(false)
                showResult.set(true)
            }
            // 运行中拔电机：无电机弹窗
            5011 -> showMotorAlert()
            // 故障通知：按自动模式状态处理
            5019 -> onWorkStatus(3)
        }
    }

    /** 将工作状态与故障码交给 FaultGate，按需弹出提示。 */
    private fun onWorkStatus(status: Int) {
        // Passes the status, the current fault code, an alert callback, a missing-motor callback
        // and a string lookup; the gate decides which of them to use.
        faults.onStatus(status, repository.faultCode(), { alertDialog.setValue(it) }, { showMotorAlert() }) { getString(it) }
    }

    private fun showMotorAlert() {
        // Hides the progress view so it does not stay behind the alert.
        showProgress.set(false)
        alertDialog.setValue(
            AlertEvent(
                getString(com.lorririx.library.R.string.device_disconnect),
                getString(com.lorririx.library.R.string.connect_devices)
            )
        )
    }

    fun onMotorAlertConfirm() {
        repository.cancelAuto()
        finish()
    }

    private fun bind(r: AutoAnalyzeResult) {
        progress.set(r.progress)
        progressPct.set("${r.progress}%")
        // Voltages and currents use two decimals, e.g. 12.346 becomes "12.35V", while angles use
        // one decimal and temperature none.
        supplyVolt.set(String.format("%.2fV", r.supplyVolt))
        testVolt.set(String.format("%.2fV", r.testVolt))
        current.set(String.format("%.2fA", r.current))
        // kv and rpm are shown as plain numbers with no unit.
        kv.set(r.kv.toString())
        rpm.set(r.rpm.toString())
        temp.set(String.format("%.0f°C", r.motorTemp))
        asymmetry.set(String.format("%.1f°", r.asymmetry))
        endBell.set(String.format("%.1f°", r.endBell))
        deviation.set(String.format("%.1f°", r.deviation))
        phA.set(String.format("%.1f°", r.phaseTimingA))
        phB.set(String.format("%.1f°", r.phaseTimingB))
        phC.set(String.format("%.1f°", r.phaseTimingC))
        curA.set(String.format("%.2fA", r.phaseCurrentA))
        curB.set(String.format("%.2fA", r.phaseCurrentB))
        curC.set(String.format("%.2fA", r.phaseCurrentC))
    }

    /** 保存当前电机数据为检测记录（命名由弹窗确认后传入）。 */
    fun onSaveName(name: String) {
        repository.saveMotor(name)
        toast(com.lorririx.library.R.string.save)
    }
}
