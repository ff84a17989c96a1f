/*
 * Drives a corner-weight screen that polls up to four BLE scales, one per wheel location, and
 * turns their readings into bound display data. notifyDatas is a self-rescheduling loop, started
 * from onResume, that visits devices in turn: it logs in those not yet password-checked and reads
 * a signed weight from the rest. Each pass ends in notifyWeight, which rebuilds every WeightData
 * card and the four corner colour fields from the shared devices list. The loop is gated by
 * isResume and isTare, and onPause and tareClick halt it with cancelDelay.
 */
package com.dorbero.weigh.model.main

import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.R
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.bean.WeightData
import com.dorbero.weigh.data.Repository
import com.dorbero.weigh.model.setting.SettingActivity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.R as LibraryR
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil.stringFormat
import com.lorririx.library.utils.LogUtil
import kotlin.concurrent.thread
import kotlin.math.abs

class MainViewModel : ToolbarViewModel() {
    val forceUpgradeDialog = SingleLiveData<Void>()
    /**
     * Round-robin cursor for notifyDatas; it only grows and is reduced modulo the device count on
     * use.
     */
    var count = 0
    /**
     * While false, notifyDatas reads nothing and only reschedules itself.
     */
    var isResume = false
    /**
     * Set for the whole zeroing run in tareClick so that polling reads do not overlap the zero
     * commands.
     */
    var isTare = false
    var frontWeight: WeightData = WeightData(getString(LibraryR.string.front_weight), 1, "0", "0%", application.getColor(R.color.colorPrimary), true)
    var frontLeftWeight: WeightData = WeightData(getString(LibraryR.string.front_left), 0, "0", "0", application.getColor(R.color.colorPrimary), false)
    var frontRightWeight: WeightData = WeightData(getString(LibraryR.string.front_right), 0, "0", "0", application.getColor(R.color.colorPrimary), false)
    var leftWeight: WeightData = WeightData(getString(LibraryR.string.left_weight), 1, "0", "0%", application.getColor(R.color.colorPrimary), true)
    var rightWeight: WeightData = WeightData(getString(LibraryR.string.right_weight), 1, "0", "0%", application.getColor(R.color.colorPrimary), true)
    var rearLeftWeight: WeightData = WeightData(getString(LibraryR.string.rear_left), 0, "0", "0", application.getColor(R.color.colorPrimary), false)
    var rearRightWeight: WeightData = WeightData(getString(LibraryR.string.rear_right), 0, "0", "0", application.getColor(R.color.colorPrimary), false)
    var rearWeight: WeightData = WeightData(getString(LibraryR.string.rear_weight), 1, "0", "0%", application.getColor(R.color.colorPrimary), true)
    var totalWeight: WeightData = WeightData(getString(LibraryR.string.total_weight), 1, "0", "0", application.getColor(R.color.colorPrimary), false)
    var FrRlWeight: WeightData = WeightData(getString(LibraryR.string.frrl), 1, "0", "0%", application.getColor(R.color.colorRed), true)
    var FlRrWeight: WeightData = WeightData(getString(LibraryR.string.flrr), 1, "0", "0%", application.getColor(R.color.colorPrimary), true)
    var frontLeftColor = ObservableInt(R.color.off_color)
    var frontRightColor = ObservableInt(R.color.off_color)
    var rearLeftColor = ObservableInt(R.color.off_color)
    var rearRightColor = ObservableInt(R.color.off_color)
    /**
     * Replaced with the repository's list on every onResume; notifyDatas and notifyWeight both
     * read from it.
     */
    var devices: ObservableField<List<Device>> = ObservableField<List<Device>>(ArrayList())
    private val bleEnableDialog = SingleLiveData<Int>()
    private val select = ObservableInt()
    fun getBleEnableDialog(): SingleLiveData<Int> {
        return bleEnableDialog
    }

    fun getSelect(): ObservableInt {
        return select
    }

    override fun initData() {
        super.initData()
        setRightIcon(R.drawable.select_setting)
        setTitleText(getString(LibraryR.string.corner_weight))
        // The left toolbar icon is hidden when the repository is in the single mode.
        if (repository.isSingMode) {
            setLeftIconVisible(View.GONE)
        } else {
            setLeftIconVisible(View.VISIBLE)
        }
        // Undone by unRegisterNotify in onDestroy.
        registerNotify()
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        startActivity(SettingActivity::class.java)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With BLE off, the dialog is triggered and polling is not started, so isResume stays
        // false.
        if (!BleUtil.getInstance().isEnable) {
            bleEnableDialog.value = 0
            return
        }
        devices.set((repository as Repository).devices)
        isResume = true
        notifyDatas()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Drops the pending poll; clearing isResume makes any poll that still fires idle instead
        // of reading.
        cancelDelay()
        isResume = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (repository!! as Repository).exit()
        unRegisterNotify()
    }

    fun notifyDatas() {
        // Idle case: no devices, a tare in progress or a paused screen. It retries every 50 ms, so
        // the loop restarts on its own once the condition clears.
        if (devices.get()!!.size == 0 || isTare || !isResume) {
            delay({ notifyDatas() }, 50)
            return
        }
        // Round-robin pick; with 4 devices and count at 5, index 5 % 4 = 1 is read and count
        // becomes 6.
        val device = devices.get()!![count++ % devices.get()!!.size]
        // Only devices in connect state 3 are read or logged in; any other device just refreshes
        // the display.
        if (device.device != null && device.device.connectState == 3) {
            // Devices still failing the password check are sent a login instead of a read, and are
            // retried on a later pass.
            if (!device.isCheckPassword) {
                repository.logIn(device)
                notifyWeight()
                delay({ notifyDatas() }, 50)
            } else {
                BleUtil.getInstance().read(device.device,
                        "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
                        object : BluetoothReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                // First byte is the sign, the next two the magnitude in tenths
                                val base = (if (data!![0] == 0.toByte()) 10.0 else -10.0)
                                // Example: bytes 0, 0x01, 0x2C give (1*256 + 44) / 10 = 30.0; a
                                // non-zero first byte gives -30.0.
                                device.weight = (((data[1].toInt() and 0xff) * 256 + (data[2].toInt() and 0xff)) / base)
                                // Replaces the 200 ms fallback below with a quicker 30 ms
                                // follow-up, so only one poll stays scheduled.
                                cancelDelay()
                                delay({ notifyDatas() }, 30)
                                notifyWeight()
                            }

                            override fun onReadFailure() {
                                LogUtil.error(TAG, "onReadFailure 86\t: ")
                                cancelDelay()
                                delay({ notifyDatas() }, 30)
                                notifyWeight()
                            }
                        })
                // Fallback that keeps the loop alive if neither callback arrives; whichever
                // callback does arrive cancels it.
                delay({ notifyDatas() }, 200)
            }
        } else {
            notifyWeight()
            delay({ notifyDatas() }, 50)
        }
    }

    fun notifyWeight() {
        val temp = arrayListOf<Double>(0.0, 0.0, 0.0, 0.0)
        // The array of four corner values is created even when there are no devices; the method
        // then leaves every card unchanged.
        if (devices.get()!!.size == 0) return
        val unit = repository.unit
        // Grams to ounces when the unit is not 0
        val value = (if (repository.unit == 0) 1.0 else 0.035273961949580414)
        val point = if (repository.unit == 0) "%.1f" else "%.2f"
        for (device in devices.get()!!) {
            // A device with no BLE device attached is skipped, and the refresh goes on with the
            // other devices, including the colours and totals below.
            if (device.device == null) continue
            // Locations 0 to 3 map to front-left, front-right, rear-left and rear-right; any other
            // location is ignored. A corner with no matching device keeps its last state.
            when (device.location) {
                0 -> {
                    temp[0] = device.weight * value
                    frontLeftWeight!!.statu = device.device.connectState
                    if (frontLeftWeight!!.statu != 3) {
                        temp[0] = 0.0
                    }
                }
                1 -> {
                    temp[1] = device.weight * value
                    frontRightWeight!!.statu = device.device.connectState
                    if (frontRightWeight!!.statu != 3) {
                        temp[1] = 0.0
                    }
                }
                2 -> {
                    temp[2] = device.weight * value
                    rearLeftWeight!!.statu = device.device.connectState
                    if (rearLeftWeight!!.statu != 3) {
                        temp[2] = 0.0
                    }
                }
                3 -> {
                    temp[3] = device.weight * value
                    rearRightWeight!!.statu = device.device.connectState
                    if (rearRightWeight!!.statu != 3) {
                        temp[3] = 0.0
                    }
                }
            }
        }
        // A corner is drawn in the primary colour for any state other than 0, including states
        // whose weight was zeroed above.
        frontLeftColor.set(if (frontLeftWeight!!.statu != 0) R.color.
        colorPrimary else R.color.off_color)
        frontRightColor.set(if (frontRightWeight!!.statu != 0) R.color.
        colorPrimary else R.color.off_color)
        rearLeftColor.set(if (rearLeftWeight!!.statu != 0) R.color.
        colorPrimary else R.color.off_color)
        rearRightColor.set(if (rearRightWeight!!.statu != 0) R.color.
        colorPrimary else R.color.off_color)
        // Corner values beyond plus or minus EC are dropped to 0 in the sums. Example in grams: a
        // 2500 corner adds nothing to the totals, while its own card still gets temp[0] and shows
        // the error text through getWidght.
        var fl = if (temp[0] > EC) 0.0 else if (temp[0] < -EC) 0.0 else temp[0]
        var fr = if (temp[1] > EC) 0.0 else if (temp[1] < -EC) 0.0 else temp[1]
        var rl = if (temp[2] > EC) 0.0 else if (temp[2] < -EC) 0.0 else temp[2]
        var rr = if (temp[3] > EC) 0.0 else if (temp[3] < -EC) 0.0 else temp[3]
        val totalWidght = fl + fr + rl + rr
        val rear = rl + rr
        val left = fl + rl
        val right = fr + rr
        val FrRl = fr + rl
        val FlRr = fl + rr
        frontWeight!!.unit = unit
        frontWeight!!.weight = getWidght(frontWeight!!, point, fl + fr, value)
        // A total of exactly 0 would divide by zero, so "0%" is used. Example: front 600 of total
        // 1000 gives "60%"; abs keeps the text positive when readings are negative.
        if (totalWidght == 0.0) frontWeight!!.percent = "0%" else frontWeight!!.percent = stringFormat("%2.0f%%",
                abs((fl + fr) / totalWidght * 100))
        frontLeftWeight!!.unit = unit
        frontLeftWeight!!.weight = getWidght(frontLeftWeight!!, point, temp[0], value)
        frontRightWeight!!.unit = unit
        frontRightWeight!!.weight = getWidght(frontRightWeight!!, point, temp[1], value)
        leftWeight!!.unit = unit
        leftWeight!!.weight = getWidght(leftWeight!!, point, left, value)
        if (totalWidght == 0.0) leftWeight!!.percent = "0%" else leftWeight!!.percent = stringFormat("%2.0f%%",
                abs((left) / totalWidght * 100))
        rightWeight!!.unit = unit
        rightWeight!!.weight = getWidght(rightWeight!!, point, (right), value)
        if (totalWidght == 0.0) rightWeight!!.percent = "0%" else rightWeight!!.percent = stringFormat("%2.0f%%",
                abs((right) / totalWidght * 100))
        rearLeftWeight!!.unit = unit
        rearLeftWeight!!.weight = getWidght(rearLeftWeight!!, point, temp[2], value)
        rearRightWeight!!.unit = unit
        rearRightWeight!!.weight = getWidght(rearRightWeight!!, point, temp[3], value)
        rearWeight!!.unit = unit
        rearWeight!!.weight = getWidght(rearWeight!!, point, (rear), value)
        if (totalWidght == 0.0) rearWeight!!.percent = "0%" else rearWeight!!.percent = stringFormat("%2.0f%%",
                abs((rear) / totalWidght * 100))
        totalWeight.unit = unit
        LogUtil.error(TAG, "notifyWeight 377\t: " + (totalWidght / value) + "\t" + value + "+\t" + totalWidght)
        // The total is formatted directly, without the EC range check in getWidght.
        totalWeight.weight = stringFormat(point, totalWidght)
        var EEE = FlRrWeight
        EEE.unit = unit
        EEE.weight = getWidght(EEE, point, FlRr, value)
        if (totalWidght == 0.0)
            EEE.percent = "0%" else EEE.percent = stringFormat("%2.0f%%",
                abs(FlRr / totalWidght * 100))
        EEE = FrRlWeight
        EEE.unit = unit
        EEE.weight = getWidght(EEE, point, FrRl, value)
        if (totalWidght == 0.0)
            EEE.percent = "0%" else EEE.percent = stringFormat("%2.0f%%",
                abs(FrRl / totalWidght * 100))
    }

    fun clcik(index: Int) {
        // Tapping the selected index again clears the selection back to 0.
        if (index != select.get()) select.set(index) else select.set(0)
    }

    fun getWidght(weightData: WeightData, format: String, widgth: Double, unit: Double): String {
        // Dividing by the conversion factor brings the value back to grams, so EC is always
        // checked in grams. For example, 88.18 oz / 0.03527 ≈ 2500 g is over EC.
        val weight = widgth / unit
        // Percent cards skip the range check and always show the formatted number.
        if (weightData.isShowPercent) return stringFormat(format, widgth)
        if (weight > EC) {
            // A unit of -1 marks this card as holding the error text instead of a number.
            weightData.unit = -1
            return getString(LibraryR.string.error)
        } else if (weight < -EC) {
            weightData.unit = -1
            return getString(LibraryR.string.error)
        }
        return stringFormat(format, widgth)
    }

    var tareClick = BindingCommand<Void> {
        // Runs on a background thread because it sleeps between steps.
        thread {
            isTare = true
            showProgress()
            cancelDelay()
            // Waits 200 ms after cancelling the poll so that a read already in progress can finish
            // before zeroing starts.
            SystemClock.sleep(200)
            for (device in devices.get()!!) {
                // Only devices in connect state 3 get the zero command, sent 50 ms apart.
                if (device != null && device.device != null && device.device.connectState == 3) {
                    repository.makeZero(device)
                }
                SystemClock.sleep(50)
            }
            // Restarts the chain that cancelDelay stopped. Because isTare is still true here, the
            // first pass just waits 50 ms, and reading resumes after the flag is cleared below.
            notifyDatas()
            dismissProgress()
            isTare = false
        }
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Notification 20 opens the upgrade dialog after 20 ms, and only while the screen is
        // resumed.
        if (notifyId == 20) {
            if (isResume) {
                delay({ forceUpgradeDialog.call() }, 20)
            }
        }
    }

    companion object {
        private const val TAG = "MainViewModel"
        /**
         * Magnitude limit in grams, used both to drop corners from the sums and to show the error
         * text.
         */
        private const val EC = 2100.0
    }
}
