/*
 * Drives a centre-of-gravity screen for a model aircraft from Bluetooth scale devices. While
 * resumed, notifyDatas polls the devices one at a time, reads either a battery byte or a 4-byte
 * weight, and reschedules itself after each reply. Each reply calls notifyWeight, which sums the
 * weights, picks the tail, left and right readings by device location, and combines them with the
 * current AirModel's distances into a centre of gravity, a balance-weight suggestion and status
 * hints. Results go out through observable fields for data binding, and notityCore signals that a
 * recomputation finished. onResume must run to start polling, and clearing isResume in onPause
 * ends it.
 */
package com.dorbero.airplane.model.barycenter

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.R
import com.dorbero.airplane.bean.AirModel
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.data.Repository
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import kotlin.math.abs

class BarycenterViewModel : ToolbarViewModel() {
    /**
     * Gate for the polling loop: notifyDatas returns without rescheduling when this is false, so
     * onPause ends the chain of delayed calls.
     */
    var isResume = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        // The model and units are reread on every resume, so settings changed elsewhere apply
        // before polling restarts.
        airModel.set(getRepository().curAirModel)
        weightUnit.set(getRepository().getWeightUnit())
        lengthUnit.set(getRepository().getLengthUnit())
        // The unit_length text has an "xx" placeholder, replaced with mm for length unit 0 and
        // with inch for any other value.
        unit.set(
            getString(com.lorririx.library.R.string.unit_length).replace(
                "xx",
                if (getRepository().getLengthUnit() == 0) "mm" else "inch"
            )
        )
        hint.set(getString(com.lorririx.library.R.string.note1))
        cancelDelay()
        notifyDatas()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
        cancelDelay()
    }

    /**
     * Emits the clicked type once to its observer; typeClick is the setter used from bindings.
     */
    var click = SingleLiveData<Int>()
    fun typeClick(type: Int) {
        click.value = type
    }


    val airModel = ObservableField<AirModel>()
    /**
     * Scale devices polled by notifyDatas and read by notifyWeight; each one's location (0
     * tail/other, 1 left, 2 right) decides which battery field and which weight slot it feeds.
     */
    var devices = ObservableField<List<Device>>(ArrayList())

    var cg = ObservableField("0")
    /**
     * Set to 1 when cg or hintWeight is shown with two decimals in gram mode, else 0; both
     * notifyWeight branches write it twice, and the last write wins.
     */
    var cgKg = ObservableInt(0)
    var weightUnit = ObservableInt()
    var lengthUnit = ObservableInt()
    /**
     * 1 when allWeight shows the gram total divided by 1000, else 0; it is left unchanged in the
     * other weight unit.
     */
    var isKg = ObservableInt()
    var hint = ObservableField("")
    /**
     * Holds a color resource id, not a resolved color; notifyWeight switches it between red and
     * green.
     */
    var hintColor = ObservableInt(com.lorririx.library.R.color.red)
    /**
     * Fired after each finished centre-of-gravity recomputation; it carries no value.
     */
    var notityCore = SingleLiveData<Void>()
    var keyboard = SingleLiveData<String>()
    var keyboardShow = ObservableInt(View.GONE)


    /**
     * Battery text per location, filled from the unsigned first byte of the battery
     * characteristic.
     */
    var leftBattery = ObservableField("0")
    var rightBattery = ObservableField("0")
    var otherBattery = ObservableField("0")


    var unit = ObservableField("")

    override fun initData() {
        super.initData()
        //add devices
        val list = (repository as Repository).getAirModels()
        airModel.set(repository.curAirModel)
        devices.set((repository as Repository).getWeightDevices())
        val mlist = ArrayList<BarycenterDevicesViewModel>()
        list.forEach {
            // airModel.get()!! throws if the repository has no current model, which aborts
            // initData.
            mlist.add(BarycenterDevicesViewModel(this, it, airModel.get()!!))
        }
        deviceDatas.set(mlist)

        // Resetting readCount makes the first poll of each device read its battery, because 0 %
        // 200 == 0.
        devices.get()?.forEach {
            it.readCount = 0
        }
    }


    var hintWeight = ObservableField<String>()
    /**
     * Drawable id: red when cg is further than the mm tolerance from coreLocation, green
     * otherwise.
     */
    var arrowImg = ObservableInt(R.drawable.ic_arrow_green)
    /**
     * The add and sub arrows follow the sign of the balance weight b, and both hide when b is
     * zero.
     */
    var addArrowVisible = ObservableInt(View.INVISIBLE)
    var subArrowVisible = ObservableInt(View.INVISIBLE)
    var arrowVisible = ObservableInt(View.INVISIBLE)


    /**
     * Total weight text: grams, two-decimal thousands, the scaled value in the other unit, or "--"
     * when any device is offline.
     */
    var allWeight = ObservableField("0")

    var deviceLayoutId = R.layout.barycenter_item_devices

    var deviceDatas = ObservableField<ArrayList<BarycenterDevicesViewModel>>(ArrayList())

    /**
     * Forwards each key string from the bound keyboard to the keyboard event.
     */
    var keyboardClick = BindingCommand<String> {
        keyboard.value = it
    }

    /**
     * Round-robin cursor incremented on every poll; with 3 devices, successive calls read devices
     * 0, 1, 2, 0 and so on.
     */
    var count = 0

    // Polls one device per call in turn: battery every 200th read or while unknown, weight otherwise
    fun notifyDatas() {
        // Stops the chain while paused; nothing reschedules until onResume calls this again.
        if (!isResume)
            return
        val devices = devices.get()!!
        // An empty list also ends the chain without scheduling another call.
        if (devices.size == 0)
            return

        val device = devices.get(count++ % devices.size)
        // A device is read only when connectState is 3 and it connected at least 2500 ms ago (2000
        // + 500); otherwise the next device is tried after 50 ms.
        if (device.device != null && device.device?.connectState == 3 &&
            device.connectTime + 1000 * 2 + 1000 / 2 <= System.currentTimeMillis()
        ) {
            // readCount is post-incremented, so counts 0, 200 and 400 read battery and 1 to 199
            // read weight; a battery of 0 forces a battery read on every turn until a nonzero
            // value arrives.
            if (device.readCount++ % 200 == 0L || device.battery == 0) {
                BleUtil.getInstance().read(
                    device.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000fff2-0000-1000-8000-00805f9b34fb",
                    object : BluetoothReadCallback() {
                        override fun onReadSuccess(bytes: ByteArray?) {
                            // Masking with 0xFF keeps the byte unsigned, giving a range of 0 to
                            // 255.
                            device.battery = (bytes!![0].toInt() and 0xFF)
                            when (device.location) {
                                0 -> {
                                    otherBattery.set(device.battery.toString())
                                }
                                1 -> {
                                    leftBattery.set(device.battery.toString())
                                }
                                2 -> {
                                    rightBattery.set(device.battery.toString())
                                }
                            }
                            // Success and failure both schedule the next poll after 30 ms and
                            // recompute, so one failed read does not stop the loop.
                            cancelDelay()
                            delay({ notifyDatas() }, 30)
                            notifyWeight()
                        }

                        override fun onReadFailure() {
                            LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                            // Resetting readCount makes this device's next turn retry the battery
                            // read.
                            device.readCount = 0
                            cancelDelay()
                            delay({ notifyDatas() }, 30)
                            notifyWeight()
                        }
                    })
            } else {
                BleUtil.getInstance().read(
                    device.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb",
                    object : BluetoothReadCallback() {
                        override fun onReadSuccess(bytes: ByteArray?) {
                            // big-endian 32-bit weight
                            device.weight = (bytes!![0].toInt() and 0xFF) * 16777216 +
                                    (bytes[1].toInt() and 0xFF) * 65536 +
                                    (bytes[2].toInt() and 0xFF) * 256 +
                                    (bytes[3].toInt() and 0xFF)
                            notifyWeight()
                            cancelDelay()
                            // After a weight reply the next poll waits 120 ms, longer than the 30
                            // ms used after a battery reply.
                            delay({ notifyDatas() }, 120)
                        }

                        override fun onReadFailure() {
                            LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                            notifyWeight()
                            cancelDelay()
                            delay({ notifyDatas() }, 120)
                        }
                    })
            }
            // Fallback scheduled along with every read: after 200 ms it resets this device's
            // readCount, which forces a battery read on its next turn, and polls the next device.
            delay({
                device.readCount = 0
                notifyDatas()
            }, 200)
            return
        }
        // Device not ready: retry with the next device after 50 ms.
        delay({
            notifyDatas()
        }, 50)
    }


    /**
     * Recomputes total weight, battery hints and centre of gravity from the device readings.
     */
    internal fun notifyWeight() {
        try {
            // All three slots default to the first device, so a location missing from the list
            // reuses device 0's weight; an empty list throws here, and the catch at the end
            // absorbs it.
            var ld = devices.get()!![0]
            var rd = devices.get()!![0]
            var od = devices.get()!![0]

            hint.set(getString(com.lorririx.library.R.string.note1))
            // Only positive weights are added; zero or negative readings contribute nothing.
            var hasWeight = 0
            var battery20 = false
            var hasWeightError = false //是否有错误重量
            devices.get()?.forEach {
                if (it.weight > 0) {
                    hasWeight += it.weight
                }
                // Any device that is null or not in connectState 3 turns the hint red and sets
                // hasWeightError, which later makes allWeight "--".
                if (it.device == null || it.device?.connectState != 3) {
                    when (it.location) {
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
                    hint.set(getString(com.lorririx.library.R.string.note1))
                    hintColor.set(com.lorririx.library.R.color.red)
                    //有设备掉线
                    hasWeightError = true
                }
                // A low battery (1 to 20) sets note2 only while no offline device has been seen so
                // far in this loop, so an earlier offline device keeps note1.
                if (it.battery <= 20 && it.battery != 0 && !hasWeightError) {
                    //小于20并且不能等于0
                    hint.set(getString(com.lorririx.library.R.string.note2))
                    battery20 = true
                }
                // The last device at each location wins the slot; two devices at location 1 leave
                // ld pointing at the later one.
                when (it.location) {
                    0 -> {
                        otherBattery.set(it.battery.toString())
                        od = it
                    }
                    1 -> {
                        leftBattery.set(it.battery.toString())
                        ld = it
                    }
                    2 -> {
                        rightBattery.set(it.battery.toString())
                        rd = it
                    }
                }
            }
            LogUtil.error("BarycenterViewModel", "notifyWeight 249\t: $battery20  $hasWeightError")
            // The green note shows only when no device was offline and none had a low battery;
            // otherwise the red text chosen in the loop stays.
            if (!battery20 && !hasWeightError) {
                //没有电量不足高度掉队设备
                hintColor.set(com.lorririx.library.R.color.green)
                hint.set(getString(com.lorririx.library.R.string.note))
            } else {
                hintColor.set(com.lorririx.library.R.color.red)
            }
            //所有重量
            if (hasWeight < 0)
                return
            if (hasWeightError) {
                allWeight.set("--")
            } else {
                // Gram mode example: 1523 exceeds 1000, so isKg becomes 1 and 1.523 is formatted
                // with "%.2f"; 800 stays "800" with isKg 0.
                if (weightUnit.get() == 0) {
                    //g
                    if (hasWeight > 1000) {
                        isKg.set(1)
                        allWeight.set(AppUtil.stringFormat("%.2f", hasWeight / 1000f))
                    } else {
                        isKg.set(0)
                        allWeight.set(hasWeight.toString())
                    }
                } else {
                    // Any other weightUnit scales the grams by the same factor later applied to
                    // hintWeight, always with two decimals.
                    allWeight.set(
                        AppUtil.stringFormat(
                            "%.2f",
                            hasWeight * 0.035273961949580413143091547592506
                        )
                    )
                }

            }

            // The centre of gravity is computed even when a device is offline, from the weights
            // the devices last held.
            val weightLeftRight = ld.weight + rd.weight
            val weightTail = od.weight
            /**
             * cg 重心位置
             * front2rear 头-翼距离（F2R）
             * weightLeftRight 机翼重量
             * coreLocation 重心中和位置
             */
            val front2rear =
                airModel.get()!!.front2Rear.toDouble()
            val cg: Double
            val coreLocation = airModel.get()!!.coreLocation.toDouble()
            val balanceLocation = airModel.get()!!.balanceLocation.toDouble()
            // Tolerances in the current length unit: mm holds the red-arrow limit (5 or 1) and cm
            // the arrow-visibility limit (1.0 or 0.2).
            val mm = if (lengthUnit.get() == 0) 5.0 else 1.0
            val cm = if (lengthUnit.get() == 0) 1.0 else 0.2
            // undercartType 0 takes the first branch, and any other value takes the second.
            if (airModel.get()!!.undercartType == 0) {
                //前三点式
                //前轮力矩 微力矩
                val wr = weightTail * (front2rear - coreLocation)
                //飞机净力矩 micro g.mm
                val w2r = weightLeftRight * coreLocation
                //重心 mm
                val roundCG = (wr - w2r) / (weightTail + weightLeftRight)
                // Algebraically cg = weightTail * front2rear / (weightTail + weightLeftRight);
                // tail 200, wings 800, F2R 500 and core 100 give wr = w2r = 80000, roundCG 0 and
                // cg 100. The arithmetic is Double, so a zero total gives NaN or infinity, not an
                // exception.
                cg = roundCG + coreLocation
                //计算需要补偿多少测重
                var b = 0.0
                // The sign of b picks the add or sub arrow, and its magnitude becomes hintWeight;
                // tail 300, wings 700, F2R 500, core 100, balanceLocation 300 and balance 0 give
                // (70000 - 120000) / 200 = -250, shown as 250 with the sub arrow.
                if (airModel.get()!!.balance == 0) {
                    b = w2r - wr
                    val t = (balanceLocation - coreLocation)
                    if (t != 0.0) {
                        b /= t
                    } else {
                        b = 0.0
                    }
                } else {
                    val t = (balanceLocation + coreLocation)
                    if (t != 0.0) {
                        b = ((wr - w2r) / t)
                    }
                }
                if (weightUnit.get() == 0) {
                    //g
                    if (cg > 1000f) {
                        cgKg.set(1)
                        this.cg.set(AppUtil.stringFormat("%.2f", cg))
                    } else {
                        cgKg.set(0)
                        this.cg.set(AppUtil.stringFormat("%.0f", cg))
                    }
                } else {
                    this.cg.set(AppUtil.stringFormat("%.2f", cg))
                }

                // Example in mm: core 100 and cg 103 differ by 3, which is above cm (1), so the
                // arrow shows, but not above mm (5), so it stays green.
                arrowImg.set(
                    if (abs(cg - airModel.get()!!.coreLocation.toDouble()) > mm)
                        R.drawable.ic_arrow_red else R.drawable.ic_arrow_green
                )
                arrowVisible.set(
                    if (abs(cg - airModel.get()!!.coreLocation.toDouble()) > cm)
                        View.VISIBLE else View.INVISIBLE
                )
                if (weightUnit.get() == 0) {
                    //g
                    if (cg < 1000f) {
                        cgKg.set(0)
                        // toInt truncates, so a |b| of 250.7 shows as 250.
                        hintWeight.set(abs(b).toInt().toString())
                    } else {
                        cgKg.set(1)
                        hintWeight.set(AppUtil.stringFormat("%.2f", abs(b)))
                    }
                } else {
                    cgKg.set(0)
                    hintWeight.set(
                        AppUtil.stringFormat(
                            "%.2f",
                            abs(b) * 0.035273961949580413143091547592506
                        )
                    )
                }
                if (b < 0) {
                    subArrowVisible.set(View.VISIBLE)
                    addArrowVisible.set(View.INVISIBLE)
                } else if (b > 0) {
                    subArrowVisible.set(View.INVISIBLE)
                    addArrowVisible.set(View.VISIBLE)
                } else {
                    subArrowVisible.set(View.INVISIBLE)
                    addArrowVisible.set(View.INVISIBLE)
                }
                // notityCore fires through runMain only after every field above is set.
                runMain {
                    notityCore.call()
                }
            } else {
                //后三点式
                //Wing moment micro g.mm
                val w2r = weightLeftRight * coreLocation
                val wr = weightTail * (front2rear - coreLocation)

                //重心
                val roundCG = (w2r - wr) / (weightTail + weightLeftRight)
                // This equals the first branch's cg, because core - (w2r - wr) / total = core +
                // (wr - w2r) / total.
                cg = coreLocation - roundCG
                //计算需要补偿多少测重
                var b = 0.0
                // The two balance formulas are swapped relative to the first branch: here balance
                // 0 divides by balanceLocation + coreLocation.
                if (airModel.get()!!.balance == 0) {
                    b = ((wr - w2r) / (balanceLocation + coreLocation))
                } else {
                    b = ((w2r - wr) / (balanceLocation - coreLocation))
                }
                if (weightUnit.get() == 0) {
                    //g
                    if (cg < 1000f) {
                        cgKg.set(0)
                        hintWeight.set(abs(b).toInt().toString())

                    } else {
                        cgKg.set(1)
                        hintWeight.set(AppUtil.stringFormat("%.2f", abs(b)))
                    }
                } else {
                    hintWeight.set(
                        AppUtil.stringFormat(
                            "%.2f",
                            abs(b) * 0.035273961949580413143091547592506
                        )
                    )
                }
                if (b < 0) {
                    subArrowVisible.set(View.VISIBLE)
                    addArrowVisible.set(View.INVISIBLE)
                } else if (b > 0) {
                    subArrowVisible.set(View.INVISIBLE)
                    addArrowVisible.set(View.VISIBLE)
                } else {
                    subArrowVisible.set(View.INVISIBLE)
                    addArrowVisible.set(View.INVISIBLE)
                }
                // Here the cg display writes cgKg last, which overrides the value set alongside
                // hintWeight.
                if (weightUnit.get() == 0) {
                    //g
                    if (cg > 1000f) {
                        cgKg.set(1)
                        this.cg.set(AppUtil.stringFormat("%.2f", cg))
                    } else {
                        cgKg.set(0)
                        this.cg.set(AppUtil.stringFormat("%.0f", cg))
                    }
                } else {
                    cgKg.set(0)
                    this.cg.set(AppUtil.stringFormat("%.2f", cg))
                }
                arrowImg.set(
                    if (abs(cg - airModel.get()!!.coreLocation.toDouble()) > mm)
                        R.drawable.ic_arrow_red else R.drawable.ic_arrow_green
                )
                arrowVisible.set(
                    if (abs(cg - airModel.get()!!.coreLocation.toDouble()) > cm)
                        View.VISIBLE else View.INVISIBLE
                )
                runMain {
                    notityCore.call()
                }
            }
        } catch (e: Exception) {
            // Any exception, such as an empty device list or a null airModel, leaves the fields
            // set so far in place and sends no notityCore event.
            e.printStackTrace()
        }

    }

}
