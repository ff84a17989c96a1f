/*
 * Drives a device settings screen. initData takes the current device from the repository,
 * registers for notifications and polls for the device's system parameters every 500 ms until
 * notification 23 arrives or the retry limit is reached. call() turns each notification into UI
 * updates, and initUiData copies device fields into display strings and raw dialog values. Click
 * commands act only while the device is connected; most of them fire one-shot events that the view
 * observes to open a dialog. The view then writes changes back through setSystemData or
 * resetFactory.
 */
package com.dorbero.warmer.model.setting

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.model.adjust.AdjustActivity
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class SettingViewModel : ToolbarViewModel() {

    /**
     * Methods below read it with device.get()!!, so initUiData and resetLocalData throw if no
     * current device was found.
     */
    val device = ObservableField<Device>()

    // language
    var language = ObservableField<String>("English")

    // unit
    var unit = ObservableField<String>("°C")

    // safetyTime
    var safetyTime = ObservableField<String>("30 " + getString(com.lorririx.library.R.string.small_minutes))

    // current voltage
    var curVoltage = ObservableField<String>("0.0 V")

    // cut-off voltage
    var cutOffVolt = ObservableField<String>("0.0 V")

    // beepTone
    var beepTone = ObservableField<String>(getString(com.lorririx.library.R.string.off))

    // min temperature
    var minTemp = ObservableField<String>("20 °C")

    // Setting value
    var languageValue: Int = 0
    var beepToneValue: Int = 0
    var unitValue: Int = 0
    var safetyTimeValue: Int = 0
    /**
     * cutOffVoltValue and minTempValue hold tenths, filled by initUiData, while the other values
     * are stored as the device reports them.
     */
    var cutOffVoltValue: Int = 0
    var minTempValue: Int = 0

    /**
     * Each event carries no payload: call() only signals the view to show the matching dialog
     * once.
     */
    var languageDialog= SingleLiveData<Void>()
    var unitDialog = SingleLiveData<Void>()
    var safetyTimeDialog = SingleLiveData<Void>()
    var cutOffVoltDialog = SingleLiveData<Void>()
    var beepToneDialog = SingleLiveData<Void>()
    var minTempDialog = SingleLiveData<Void>()
    var factoryDialog = SingleLiveData<Void>()

    /**
     * Set to true by notification 23; querySystemData checks it to stop retrying.
     */
    var isSendQueryCmd = false          // 发送读取数据命令 好几次 保证发送成功获取到数据
    var isSendQueryCmdCount = 0
    /**
     * Only read by resetLocalData, where it picks the factory-default language.
     */
    var isGF = false

    override fun initData() {
        super.initData()

        isSendQueryCmd = false
        isSendQueryCmdCount = 0
        setTitleText(getString(com.lorririx.library.R.string.setting))
        device.set(getRepository().getCurDevice())

        if (device.get() != null) {
            val sn = device.get()!!.sn
            // The length check guards substring(18, 22), which throws on a shorter serial.
            if (!TextUtils.isEmpty(sn) && sn!!.length >= 22) {
                // 序列号第19到22位为0204
                var tmp = sn.substring(18, 22)
                isGF = tmp == "0204"
            }
        }
        // Notifications are registered before the first query is sent; onDestroy unregisters them
        // and cancels pending retries.
        registerNotify()

        // 查询
        showProgress()

        // 查询系统数据
        querySystemData()
    }

    // 查询系统数据
    private fun querySystemData() {
        // Trace: the count goes 0→1 … 5→6 across six sends; on the seventh pass 6 > 5, so polling
        // stops after about 3 seconds and the progress indicator is dismissed even without a
        // reply.
        if (isSendQueryCmd || isSendQueryCmdCount > 5) {
            dismissProgress()
            return
        }
        isSendQueryCmdCount++
        getRepository().querySystemParameters(device.get())
        // Re-schedules itself, so every pass checks the flag again.
        delay( { querySystemData() }, 500)
    }

    /**
     * Every click command below does nothing unless connectState is exactly 3.
     */
    var languageClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            languageDialog.call()
        }
    }
    var unitClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            unitDialog.call()
        }
    }
    var safetyTimeClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            safetyTimeDialog.call()
        }
    }
    var cutOffVoltClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            // 检测是否有电压信息
            if (device.get()!!.supplyVoltage != 0f) {
                cutOffVoltDialog.call()
            }
        }
    }
    var beepToneClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            beepToneDialog.call()
        }
    }
    var minTempClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            minTempDialog.call()
        }
    }
    var calibrationClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            startActivity(AdjustActivity::class.java, null)
        }
    }
    var factoryClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            factoryDialog.call()
        }
    }
    var questionsClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {

        }
    }
    var passwordClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            startActivity(PasswordActivity::class.java)
        }
    }
    var deviceInfoClick = BindingCommand<Void?>{
        // 设备有连接
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device!!.connectState == 3) {
            startActivity(DeviceSettingActivity::class.java)
        }
    }

    /**
     * UI work for each id runs inside runMain; ids not listed are ignored.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            19 -> {
                // 恢复出厂成功
                // 主线程
                runMain {
                    resetLocalData()
                    initUiData()
                    dismissProgress()
                    toast(com.lorririx.library.R.string.setting_successfully)
                }
            }
            20 -> {
                // 设置失败
                // 主线程
                runMain {
                    dismissProgress()
                    toast(com.lorririx.library.R.string.setting_failed)
                }
            }
            23 -> {
                // 查询数据成功
                isSendQueryCmdCount = 0
                isSendQueryCmd = true

                // 主线程
                runMain {
                    dismissProgress()
                    initUiData()
                }
            }
            25 -> {
                // 重新查询一次设备系统信息
                // 主线程
                runMain {
                    // The delayed re-query is expected to bring a fresh notification 23, which
                    // refreshes the screen through initUiData.
                    delay( { getRepository().querySystemParameters(device.get()) }, 500)
                    dismissProgress()
                    toast(com.lorririx.library.R.string.setting_successfully)
                }
            }
            32 -> {
                // 修改系统参数失败
                // 主线程
                runMain {
                    dismissProgress()
                    toast(com.lorririx.library.R.string.setting_failed)
                }
            }
        }
    }

    // 本地数据
    private fun resetLocalData() {
        // The factory defaults are written locally instead of being re-queried. For example, a
        // curVoltage of 12.0 gives a cutoffVoltage of about 11.9. The language becomes 5 when isGF
        // is true, else 0.
        device.get()!!.language = if (isGF) 5 else 0
        device.get()!!.isCentigrade = true
        device.get()!!.safeTime = 30
        device.get()!!.cutoffVoltage = device.get()!!.curVoltage - 0.1f
        device.get()!!.beepTone = 1
        device.get()!!.minTemp = 20f
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        cancelDelay()
        unRegisterNotify()
    }

    // 更新UI数据
    fun initUiData() {
        languageValue = device.get()!!.language
        unitValue = if (device.get()!!.isCentigrade) 0 else 1
        safetyTimeValue = device.get()!!.safeTime
        // Stored as tenths, so a cutoffVoltage of 11.5 gives 115.
        cutOffVoltValue = (device.get()!!.cutoffVoltage * 10f).toInt()
        beepToneValue = device.get()!!.beepTone
        minTempValue = (device.get()!!.minTemp * 10f).toInt()

        // A beepTone of 0 shows the "off" string; any other value is shown as its number.
        if (device.get()!!.beepTone == 0) {
            beepTone.set(getString(com.lorririx.library.R.string.off))
        } else {
            beepTone.set(device.get()!!.beepTone.toString())
        }
        when (device.get()!!.language) {
            0 -> {
                language.set("English")
            }
            1 -> {
                language.set("Français")
            }
            2 -> {
                language.set("Español")
            }
            3 -> {
                language.set("Deutsch")
            }
            4 -> {
                language.set("简体中文")
            }
            5 -> {
                language.set("日本语")
            }
        }
        if (device.get()!!.isCentigrade) {
            unit.set("°C")
        } else {
            unit.set("°F")
        }
        safetyTime.set(device.get()!!.safeTime.toString() + " " + getString(com.lorririx.library.R.string.small_minutes))
        curVoltage.set(device.get()!!.curVoltage.toString() + " V")
        cutOffVolt.set(device.get()!!.cutoffVoltage.toString() + " V")
        // minTemp is truncated to a whole number and is not converted: only the suffix follows
        // isCentigrade, so 20.7 shows as "20 °C" or "20 °F".
        minTemp.set("${device.get()!!.minTemp.toInt()}" + if (device.get()!!.isCentigrade) " °C" else " °F")
    }

    fun setSystemData(type: Int, value: Int) {
        // Passes the type code and value to the repository unchanged for the current device.
        getRepository().setSystemParameters(device.get(), type, value)
    }

    fun resetFactory() {
        // The handler treats notification 19 as factory-reset success and then applies
        // resetLocalData.
        getRepository().resetFactory(device.get(), 1)
    }

}
