/*
 * Polls a set of BLE scale devices one at a time and turns their readings into observable fields
 * for a data-bound screen. Each read is either a battery level or a 4-byte weight. The fields
 * cover battery text per position, total weight, a centre-of-gravity position and a balance
 * correction. onResume loads the current air model and units from the Repository and starts the
 * loop: notifyDatas picks the next device round-robin, issues a read and reschedules itself
 * through delay, and onPause clears isResume so the loop stops at its next step. Each read result,
 * success or failure, calls notifyWeight, which recomputes every derived field from the devices
 * list.
 */
package com.dorbero.camber.model.barycenter

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.camber.R
import com.dorbero.camber.bean.AirModel
import com.dorbero.camber.bean.Device
import com.dorbero.camber.data.Repository
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.utils.LogUtil
import kotlin.math.absoluteValue

class BarycenterViewModel : ToolbarViewModel() {
    /**
     * Gates the poll loop: notifyDatas returns at once while false, so no read is issued after
     * onPause.
     */
    var isResume = false

    var click: SingleLiveData<Int> = SingleLiveData<Int>()
    /**
     * Pushes the tapped type id into click, a single-event LiveData watched by the view.
     */
    fun typeClick(type: Int) {
        click.value = type
    }

    val airModel = ObservableField<AirModel>()
    /**
     * Must stay non-null, since notifyDatas and notifyWeight dereference it with !!; an empty list
     * stops polling.
     */
    var devices: ObservableField<List<Device>> =
        ObservableField<List<Device>>(ArrayList<Device>())
    /**
     * Centre-of-gravity text written by notifyWeight; cgKg is set to 1 when that value is above
     * 1000 under weightUnit 0, otherwise 0.
     */
    var cg = ObservableField<String>("0")
    var cgKg = ObservableInt(0)
    var weightUnit = ObservableInt()
    var lengthUnit = ObservableInt()
    /**
     * Set by notifyWeight to 1 when the total under weightUnit 0 exceeds 1000 and is shown divided
     * by 1000, else 0.
     */
    var isKg = ObservableInt()


    var hint = ObservableField("")
    /**
     * Holds a color resource id, switched between red and green by notifyWeight.
     */
    var hintColor = ObservableInt(R.color.red)

    // 核心点
    var notityCore = SingleLiveData<Void>()

    // 键盘
    var keyboard = SingleLiveData<String>()
    var keyboardShow = ObservableInt(View.GONE)

    /**
     * Battery text per location: 0 goes to otherBattery, 1 to leftBattery, 2 to rightBattery.
     */
    var leftBattery = ObservableField("0")
    var rightBattery = ObservableField("0")
    var otherBattery = ObservableField("0")
    var unit = ObservableField<String>("")

    var hintWeight = ObservableField<String>()

    /**
     * Arrow drawable and visibility follow the gap between computed CG and coreLocation; the add
     * and sub arrows follow the sign of the balance result.
     */
    var arrowImg = ObservableInt(R.drawable.ic_arrow_green)
    var addArrowVisible = ObservableInt(View.INVISIBLE)
    var subArrowVisible = ObservableInt(View.INVISIBLE)
    var arrowVisible = ObservableInt(View.INVISIBLE)

    /**
     * Sum of all positive device weights, formatted by unit, or "--" when any device is null or
     * not in connectState 3.
     */
    var allWeight = ObservableField("0")

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        // Model and units are reread on every resume, so values changed in the Repository while
        // paused show up here.
        airModel.set((repository as Repository).curAirModel)
        weightUnit.set((repository as Repository).weightUnit)
        lengthUnit.set((repository as Repository).lengthUnit)
        // The placeholder "xx" in the length unit string becomes "mm" or "inch", chosen by
        // weightUnit.
        unit.set(
            getString(R.string.unit_length).replace(
                "xx",
                if (weightUnit.get() == 0) "mm" else "inch"
            )
        )
        hint.set(getString(R.string.note1))
        // As in every callback that schedules the next poll, cancelDelay runs before the loop is
        // restarted.
        cancelDelay()
        notifyDatas()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
        cancelDelay()
    }

    // 设备显示数据
    var deviceLayoutId = R.layout.c_barycenter_item_devices
    /**
     * Holds one item view model per air model from the Repository, built in initData.
     */
    var deviceDatas = ObservableField<ArrayList<BarycenterDevicesViewModel>>(ArrayList())


    var keyboardClick: BindingCommand<String> = BindingCommand(BindingConsumer<String> {
        keyboard.value = it;
    })
    /**
     * Round-robin cursor over devices, advanced on every poll attempt whether or not the device is
     * eligible.
     */
    var count = 0;

    override fun initData() {
        super.initData()

        // curAirModel must be non-null here, because the !! on airModel.get() throws otherwise.
        val models = (repository as Repository).airModels
        airModel.set((repository as Repository).curAirModel)
        val tem = ArrayList<BarycenterDevicesViewModel>()
        for (model in models) {
            tem.add(BarycenterDevicesViewModel(this, model, airModel.get()!!))
        }
        deviceDatas.set(tem)

        // Resetting readCount makes the first read of each device a battery read, since 0 % 200 ==
        // 0.
        if (devices.get() != null) {
            for (device in devices.get()!!) {
                device.readCount = 0
            }
        }
    }



    fun notifyDatas() {
        if (!isResume)
            return
        // Returning without scheduling a delay ends the loop until the next onResume.
        if (devices.get()!!.size == 0) {
            return
        }

        // With 3 devices, successive calls visit indices 0, 1, 2, 0, … because count keeps
        // growing.
        val model: Device = devices.get()!![count++ % devices.get()!!.size]
        // A device is read only when present, in connectState 3 and at least 2500 ms past
        // connectTime; otherwise the last line retries 50 ms later with the next device.
        if (model.device != null && model.device.connectState == 3 && (model.connectTime + 2500 <= System.currentTimeMillis())) {
            // readCount keeps the value from before the increment, so reads 0, 200, 400, … of a
            // device take the battery branch.
            val readCount = model.readCount++

            // 每200次或电量未知时读取电量，其余时间读取重量
            if (readCount % 200 == 0L || model.battery == 0) {
                BleUtil.getInstance().read(
                    model.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000fff2-0000-1000-8000-00805f9b34fb",
                    object : BluetoothReadCallback() {
                        override fun onReadSuccess(b: ByteArray) {
                            // The first byte is taken unsigned, giving 0..255.
                            model.battery = b[0].toInt() and 0xff

                            when (model.location) {
                                0 -> {
                                    otherBattery.set(model.battery.toString())
                                }

                                1 -> {
                                    leftBattery.set(model.battery.toString())
                                }

                                2 -> {
                                    rightBattery.set(model.battery.toString())
                                }
                            }

                            // Battery reads reschedule the next poll after 30 ms; weight reads
                            // wait 120 ms.
                            cancelDelay()
                            delay({ notifyDatas() }, 30)
                            notifyWeight()
                        }

                        override fun onReadFailure() {
                            LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                            // Resetting to 0 makes the next visit to this device retry a battery
                            // read.
                            model.readCount = 0
                            cancelDelay()
                            delay({ notifyDatas() }, 30)
                            notifyWeight()
                        }
                    })
            } else {
                BleUtil.getInstance().read(
                    model.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    object : BluetoothReadCallback() {
                        override fun onReadSuccess(b: ByteArray) {

                            // Four bytes in big-endian order, each unsigned; e.g. 00 00 03 E8
                            // gives 1000. A first byte of 0x80 or more wraps the Int negative, and
                            // notifyWeight leaves such a weight out of the total.
                            model.weight = (b[0].toInt() and 0xFF) * 0x1000000 +
                                    (b[1].toInt() and 0xFF) * 0x10000 +
                                    (b[2].toInt() and 0xFF) * 0x100 +
                                    (b[3].toInt() and 0xFF)

                            notifyWeight()

                            cancelDelay()
                            delay({ notifyDatas() }, 120)
                        }

                        override fun onReadFailure() {
                            LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                            // On failure the stored weight is kept and the screen is still
                            // recomputed.
                            notifyWeight()

                            cancelDelay()
                            delay({ notifyDatas() }, 120)
                        }
                    })
            }

            // Queued right after the read is issued: after 200 ms it resets readCount, so the next
            // visit reads battery, and polls again. Both callbacks call cancelDelay before
            // queueing their own next poll.
            delay({
                model.readCount = 0
                notifyDatas()
            }, 200)
            return
        }
        delay({ notifyDatas() }, 50)
    }

    // 电量、重量与重心
    internal fun notifyWeight() {
        // Any exception, such as an empty devices list at index 0 or a null airModel, is caught
        // and printed; fields set before it keep their new values.
        try {
            // All three start as the first device, so a location with no matching device uses
            // devices[0]'s weight in the CG formulas.
            var left: Device = devices.get()!![0]
            var right: Device = devices.get()!![0]
            var other: Device = devices.get()!![0]

            var total = 0
            hint.set(getString(R.string.note1))
            var wifl = false
            var disconnectd = false
            // Once any device is null or not in connectState 3, disconnectd stays true for the
            // rest of the loop.
            for (a in devices.get()!!) {
                if (a.weight > 0) {
                    total += a.weight
                }

                if (a.device == null || a.device.connectState != 3) {
                    when (a.location) {
                        0 -> {
                            otherBattery.set("0")
                        }

                        1 -> {
                            leftBattery.set("0")
                        }

                        2 -> {
                            rightBattery.set("0")
                        }
                    }

                    hint.set(getString(R.string.note1))
                    hintColor.set(R.color.red)
                    disconnectd = true
                }

                // Low battery means 1..20; 0 is left out, and the check is skipped once a
                // disconnect has been seen.
                if (a.battery <= 20 && a.battery != 0 && !disconnectd) {
                    hint.set(getString(R.string.note2))
                    wifl = true
                }

                when (a.location) {
                    0 -> {
                        otherBattery.set(a.battery.toString())
                        other = a
                    }

                    1 -> {
                        leftBattery.set(a.battery.toString())
                        left = a
                    }

                    2 -> {
                        rightBattery.set(a.battery.toString())
                        right = a
                    }
                }
            }

            LogUtil.error("BarycenterViewModel", "notifyWeight 249\t: ${wifl}  ${disconnectd}")

            // The hint turns red when any battery was low or any device disconnected; otherwise it
            // turns green with the note text.
            if (wifl || disconnectd) {
                hintColor.set(R.color.red)
            } else {
                hintColor.set(R.color.green)
                hint.set(getString(R.string.note))
            }

            if (total < 0) {
                return
            }

            if (disconnectd) {
                allWeight.set("--")
            } else {
                // Under weightUnit 0, a total of 1500 shows "1.50" with isKg 1, while 800 shows
                // "800" with isKg 0. Any other unit shows the total times the factor, to two
                // decimals.
                if (weightUnit.get() == 0) {
                    if (total > 1000) {
                        isKg.set(1)
                        allWeight.set(String.format("%.2f", total / 1000f))
                    } else {
                        isKg.set(0)
                        allWeight.set(total.toString())
                    }
                } else {
                    allWeight.set(String.format("%.2f", total * 0.035273961949580414))
                }
            }


            // midWeight is the left-plus-right pair; otherWeight is the location-0 device.
            var midWeight: Int = left.weight + right.weight;
            val otherWeight = other.weight

            // 确定车子的重量位置
            var a = airModel.get()!!.front2Rear.toDouble()
            var b = airModel.get()!!.coreLocation.toDouble()
            var d = airModel.get()!!.balanceLocation.toDouble()

            // Sets thresholds on the gap between computed CG and coreLocation: a gap above
            // flagweight turns the arrow red, and one above flagKg makes it visible. lengthUnit 0
            // gives 5.0 and 1.0; any other value gives 1.0 and 0.2.
            var flagweight = if (lengthUnit.get() == 0) 5.0 else 1.0
            var flagKg = if (lengthUnit.get() == 0) 1.0 else 0.2

            // 区分是后轮还是侧面
            if (airModel.get()!!.undercartType == 0) {
                // 后轮
                var cgLocationIn = (a - b) * otherWeight - midWeight * b

                // Continuing the example: −100000 / 7000 + 300 ≈ 285.71, so cg shows "286". The
                // gap of 14.29 from b exceeds both 5 and 1, so the arrow is red and visible.
                var cgLocationOut = cgLocationIn / (otherWeight + midWeight) + b


                // 平衡公式
                var result = if (airModel.get()!!.balance == 0) {
                    var ab = d - b
                    if (ab == 0.0) 0.0
                    else (midWeight * b - (a - b) * otherWeight) / ab
                } else {
                    var ab = d + b
                    if (ab == 0.0) 0.0
                    else cgLocationIn / (ab)
                }

                if (weightUnit.get() == 0) {
                    if (cgLocationOut > 1000) {
                        cgKg.set(1)
                        cg.set(String.format("%.2f", cgLocationOut))
                    } else {
                        cgKg.set(0)
                        cg.set(String.format("%.0f", cgLocationOut))
                    }
                } else {
                    cg.set(String.format("%.2f", cgLocationOut))
                }


                if (Math.abs(cgLocationOut - airModel.get()!!.coreLocation.toDouble()) > flagweight) {
                    arrowImg.set(R.drawable.ic_arrow_red)
                } else {
                    arrowImg.set(R.drawable.ic_arrow_green)
                }

                arrowVisible.set(if (Math.abs(cgLocationOut - airModel.get()!!.coreLocation.toDouble()) > flagKg) View.VISIBLE else View.INVISIBLE)

                // hintWeight shows |result|. Under weightUnit 0 it is a whole number while
                // cgLocationOut is below 1000 (e.g. 200 shows "200"); otherwise it has two
                // decimals.
                if (weightUnit.get() == 0) {
                    if (cgLocationOut < 1000) {
                        cgKg.set(0)
                        hintWeight.set(result.absoluteValue.toInt().toString())
                    } else {
                        cgKg.set(1)
                        hintWeight.set(String.format("%.2f", result.absoluteValue))
                    }
                } else {
                    cgKg.set(0)
                    hintWeight.set(String.format("%.2f", result.absoluteValue * 0.035273961949580414))
                }

                when {
                    result < 0 -> {
                        subArrowVisible.set(View.VISIBLE)
                        addArrowVisible.set(View.INVISIBLE)
                    }

                    result > 0 -> {
                        subArrowVisible.set(View.INVISIBLE)
                        addArrowVisible.set(View.VISIBLE)
                    }

                    else -> {
                        subArrowVisible.set(View.INVISIBLE)
                        addArrowVisible.set(View.INVISIBLE)
                    }
                }

                // Runs after every field is updated, going through runMain.
                runMain { notityCore.call() }
            } else {
                // 侧面
                var cgLocationIn = midWeight * b - (a - b) * otherWeight

                var cgLocationOut = b - cgLocationIn / (otherWeight + midWeight)

                // 平衡公式
                var result = if (airModel.get()!!.balance == 0) {
                    val ab = -cgLocationIn / (d + b)
                    ab
                } else {
                    val ab = cgLocationIn / (d - b)
                    ab
                }


                if (weightUnit.get() == 0) {
                    if (cgLocationOut < 1000) {
                        cgKg.set(0)
                        hintWeight.set(result.absoluteValue.toInt().toString())
                    } else {
                        cgKg.set(1)
                        hintWeight.set(String.format("%.2f", result.absoluteValue))
                    }
                } else {
                    hintWeight.set(String.format("%.2f", result.absoluteValue * 0.035273961949580414))
                }

                when {
                    result < 0 -> {
                        subArrowVisible.set(View.VISIBLE)
                        addArrowVisible.set(View.INVISIBLE)
                    }

                    result > 0 -> {
                        subArrowVisible.set(View.INVISIBLE)
                        addArrowVisible.set(View.VISIBLE)
                    }

                    else -> {
                        subArrowVisible.set(View.INVISIBLE)
                        addArrowVisible.set(View.INVISIBLE)
                    }
                }


                // Uses the same display rules as the rear branch: above 1000 under weightUnit 0 it
                // shows two decimals with cgKg 1, otherwise whole numbers.
                if (weightUnit.get() == 0) {
                    if (cgLocationOut > 1000) {
                        cgKg.set(1)
                        cg.set(String.format("%.2f", cgLocationOut))
                    } else {
                        cgKg.set(0)
                        cg.set(String.format("%.0f", cgLocationOut))
                    }
                } else {
                    cgKg.set(0)
                    cg.set(String.format("%.2f", cgLocationOut))
                }

                if (Math.abs(cgLocationOut - airModel.get()!!.coreLocation.toDouble()) > flagweight) {
                    arrowImg.set(R.drawable.ic_arrow_red)
                } else {
                    arrowImg.set(R.drawable.ic_arrow_green)
                }

                arrowVisible.set(if (Math.abs(cgLocationOut - airModel.get()!!.coreLocation.toDouble()) > flagKg) View.VISIBLE else View.INVISIBLE)

                runMain { notityCore.call() }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
