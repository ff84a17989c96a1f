/*
 * Drives a polling loop that reads weight and battery values from the scale devices over BLE and
 * formats them into bindable fields for the left, right and other positions plus a total. Each
 * notifyDatas call picks one device in round-robin order and issues a read. The read's callback
 * stores the value and reschedules the loop, and notifyWeight then rebuilds every label from the
 * stored values. The loop runs only while isResume is true and isTare is false. onResume starts
 * it, and the tare command pauses it while zeroing each connected device.
 */
package com.dorbero.airplane.model.weight

import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.bean.AirModel
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.data.Repository
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import kotlin.concurrent.thread

class WeightViewModel : ToolbarViewModel() {

    /**
     * Round-robin cursor into devices, advanced once per poll that reaches device selection; e.g.
     * with 3 devices, count values 0, 1, 2, 3 select indices 0, 1, 2, 0.
     */
    var count: Int = 0

    var click = SingleLiveData<Int>()
    fun typeClick(type: Int) {
        click.value = type
    }

    /**
     * Set by onResume and cleared by onPause; notifyDatas checks it first, so a paused screen
     * schedules no further polls.
     */
    var isResume = false
    var devices = ObservableField<List<Device>>(arrayListOf())
    var leftWeight = ObservableField<String>("--")
    var rightWeight = ObservableField<String>("--")
    var otherWeight = ObservableField<String>("--")

    var leftBattery = ObservableField<String>("0")
    var rightBattery = ObservableField<String>("0")
    var otherBattery = ObservableField<String>("0")

    var leftDevice = ObservableField<Device>()
    var rightDevice = ObservableField<Device>()
    var otherDevice = ObservableField<Device>()

    var hint = ObservableField<String>("")
    var hintColor = ObservableInt(R.color.red)

    var unit1 = ObservableField<String>("")

    var allWeight = ObservableField<String>("0")
    var unit = ObservableInt()
    /**
     * True while tareClick is zeroing devices; notifyDatas returns without rescheduling while it
     * is set.
     */
    var isTare = false

    var deviceLayoutId = com.dorbero.airplane.R.layout.weight_item_devices
    var deviceDatas = ObservableField<ArrayList<WeightDevicesViewModel>>(ArrayList())
    val airModel = ObservableField<AirModel>()

    /**
     * Builds one WeightDevicesViewModel per repository air model, each given the current air model
     * read just above.
     */
    override fun initData() {
        super.initData()
        val airModels = (repository as Repository).airModels
        devices.set((repository as Repository).weightDevices)
        airModel.set(repository.getCurAirModel())

        val arr = ArrayList<WeightDevicesViewModel>()
        airModels.forEach { model ->
            arr.add(WeightDevicesViewModel(this, model, airModel.get() as AirModel))
        }
        deviceDatas.set(arr)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        unit.set(repository.getWeightUnit())
        // A length unit of 0 selects mm and any other value inch; the result replaces the xx
        // placeholder in the unit_length string.
        val lengthUnit = if (repository.getLengthUnit() == 0) "mm" else "inch"
        unit1.set(getString(R.string.unit_length).replace("xx", lengthUnit))

        // This starts the polling loop, and it can only proceed because isResume was set just
        // above.
        notifyDatas()
        // Binds each device to the field set for its location (0 other, 1 left, 2 right) and
        // zeroes readCount so that its first poll after resume reads battery.
        devices.get()!!.forEach { det ->
            det.readCount = 0L
            when (det.location) {
                0 -> {
                    otherBattery.set(det.battery.toString())
                    otherDevice.set(det)
                }
                1 -> {
                    leftBattery.set(det.battery.toString())
                    leftDevice.set(det)
                }
                2 -> {
                    rightBattery.set(det.battery.toString())
                    rightDevice.set(det)
                }
            }
        }

        hint.set(getString(R.string.note1))
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
    }

    /**
     * Each call handles one device: it either retries in 50 ms, or starts one characteristic read
     * and schedules a 200 ms follow-up call.
     */
    fun notifyDatas() {
        if (isResume && !isTare) {
            // With an empty list it keeps retrying every 50 ms rather than reaching the modulo
            // below, which would divide by zero.
            if (devices.get()!!.size == 0) {
                delay({
                    notifyDatas()
                }, 50)
                return
            }
            val char1 = "0000ffe1-0000-1000-8000-00805f9b34fb"
            val charBa = "0000fff2-0000-1000-8000-00805f9b34fb"

            val det = devices.get()!![count++ % devices.get()!!.size]

            // A device is skipped if it is absent, not in connectState 3, or was connected less
            // than 3000 ms ago. E.g. connectTime = now - 1000 gives now + 2000 > now, so it waits.
            // The labels are still refreshed, so a disconnected device shows --.
            if (det.device == null || det.device!!.connectState != 3 || det.connectTime + 3000 > System.currentTimeMillis()) {
                delay({
                    notifyDatas()
                }, 50)
                notifyWeight()
                return
            }
            // Battery is read every 1200 polls or while it is still unknown; otherwise the weight is read
            if (det.readCount++ % 1_200 == 0L || det.battery == 0) {
                // Because readCount is reset to 0 on resume and after a failed read, the polls
                // where it is 0, 1200, 2400 and so on take this branch.
                BleUtil.getInstance()
                    .read(det.device, "0000ffe0-0000-1000-8000-00805f9b34fb", charBa, WeightBatteryReadCallback(det, this))
            } else {
                BleUtil.getInstance()
                    .read(det.device, "0000ffe0-0000-1000-8000-00805f9b34fb", char1, WeightValueReadCallback(det,this))
            }

            // The follow-up also clears connectTime, so once a read has been issued, the 3000 ms
            // wait no longer holds for this device.
            delay({
                det.connectTime = 0L
                notifyDatas()
            }, 200)

        }
    }

    /**
     * Rebuilds all weight, battery and total fields from the stored Device values. Unit 0 shows
     * values up to 1000 as integers and larger ones divided by 1000 with two decimals. Any other
     * unit multiplies by a fixed factor. Exceptions, such as from a null device list, are printed
     * and swallowed.
     */
    internal fun notifyWeight() {
        try {
            if (unit.get() == 0) {
                var all = 0
                devices.get()!!.forEach {det->
                    if (det.device == null || det.device!!.connectState != 3) {
                        det.weight = 0

                        when (det.location) {
                            0 -> {
                                otherWeight.set("--")
                                otherBattery.set("0")
                            }
                            1 -> {
                                leftWeight.set("--")
                                leftBattery.set("0")
                            }
                            2 -> {
                                rightWeight.set("--")
                                rightBattery.set("0")
                            }
                        }
                        hint.set(getString(R.string.note1))
                        hintColor.set(R.color.red)

                        return@forEach
                    }

                    // Only positive weights count toward the total, so a negative reading does not
                    // reduce it.
                    if (det.weight > 0) {
                        all += det.weight
                    }

                    LogUtil.error("WeightViewModel", "notifyWeight 246\t: ${det.weight}  ${det.weight > 20100 }")

                    when (det.location) {
                        0 -> {
                            // The first matching range wins: 1500 shows 1.50, while 800 and -500
                            // show as integers. Values of 20101 or -1001 show the error string.
                            when (det.weight) {
                                in 1001..20100 -> otherWeight.set(AppUtil.stringFormat("%.2f", det.weight / 1000f))
                                in -1000..20100 -> otherWeight.set(det.weight.toString())
                                else -> otherWeight.set(getString(R.string.error))//大于20kg,数值错误
                            }
                        }
                        1 -> {
                            when (det.weight) {
                                in 1001..20100 -> leftWeight.set(AppUtil.stringFormat("%.2f", det.weight / 1000f))
                                in -1000..20100 -> leftWeight.set(det.weight.toString())
                                else -> leftWeight.set(getString(R.string.error))
                            }

                        }
                        2 -> {
                            when (det.weight) {
                                in 1001..20100 -> rightWeight.set(AppUtil.stringFormat("%.2f", det.weight / 1000f))
                                in -1000..20100 -> rightWeight.set(det.weight.toString())
                                else -> rightWeight.set(getString(R.string.error))
                            }
                        }
                    }

                    hintColor.set(R.color.green)
                    hint.set(getString(R.string.note))
                }
                // E.g. a total of 2500 shows 2.50, while 1000 stays 1000.
                if (all > 1000) {
                    allWeight.set(AppUtil.stringFormat("%.2f", all / 1000f))
                } else {
                    allWeight.set(all.toString())
                }
            } else {
                // Same disconnection handling as the branch above, except that hint and hintColor
                // are left unchanged.
                var all = 0
                devices.get()!!.forEach { det->
                    if(det.device == null || det.device!!.connectState != 3){
                        det.weight = 0
                        when (det.location) {
                            0 -> {
                                otherWeight.set("--")
                                otherBattery.set("0")
                            }
                            1 -> {
                                leftWeight.set("--")
                                leftBattery.set("0")
                            }
                            2 -> {
                                rightWeight.set("--")
                                rightBattery.set("0")
                            }
                        }
                        return@forEach
                    }
                    if (det.weight > 0) {
                        all += det.weight
                    }
                    when (det.location) {
                        0 -> {
                            // Values in -1000..20100 are multiplied by the fixed factor and shown
                            // with two decimals, e.g. 1000 becomes 35.27; anything else shows the
                            // error string.
                            if (det.weight in -1000..20100) {
                                otherWeight.set(AppUtil.stringFormat("%.2f", det.weight * 0.035273961949580414))
                            } else {
                                otherWeight.set(getString(R.string.error))
                            }
                        }
                        1 -> {
                            if (det.weight in -1000..20100) {
                                leftWeight.set(AppUtil.stringFormat("%.2f", det.weight * 0.035273961949580414))
                            } else {
                                leftWeight.set(getString(R.string.error))
                            }
                        }
                        2 -> {
                            if (det.weight in -1000..20100) {
                                rightWeight.set(AppUtil.stringFormat("%.2f", det.weight * 0.035273961949580414))
                            } else {
                                rightWeight.set(getString(R.string.error))
                            }
                        }
                    }
                }

                // The total applies the same factor to the sum of positive weights, with no 1000
                // threshold.
                allWeight.set(AppUtil.stringFormat("%.2f", all * 0.035273961949580414))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on a new thread so the sleeps below stay off the calling thread; setting isTare first
     * makes the polling loop stop at its next check.
     */
    var tareClick = BindingCommand<Void?>({
        thread {
            isTare = true
            showProgress()
            cancelDelay()
            SystemClock.sleep(400)
            devices.get()!!.forEach { device ->
                if (device.device != null && device.device!!.connectState == 3) {
                    // Each connected device (state 3) is zeroed through the repository, one at a
                    // time, with 150 ms between devices. As in notifyWeight, the last device's
                    // state decides the hint.
                    repository.makeZero(device)
                    hintColor.set(R.color.green)
                    hint.set(getString(R.string.note))
                } else {
                    hint.set(getString(R.string.note1))
                    hintColor.set(R.color.red)
                }
                SystemClock.sleep(150)
            }
            // Clearing isTare before notifyDatas is required: with the flag still set, notifyDatas
            // would return at once and polling would not restart.
            isTare = false
            notifyDatas()
            dismissProgress()
        }
    })
}
