/*
 * Polls a list of Bluetooth scale devices one at a time and turns their readings into text fields
 * for a weight screen. Each notifyDatas call picks the next device in round-robin order and reads
 * either its weight or its battery level. Each read callback schedules the next call and runs
 * notifyWeight, so a chain of delayed calls keeps running while the screen is resumed.
 * notifyWeight formats each device's weight by its location (0 other, 1 left, 2 right), plus the
 * total, in grams/kilograms or ounces. onResume starts the chain, onPause ends it, and tareClick
 * holds it through isTare while connected devices are zeroed.
 */
package com.dorbero.camber.model.weight

import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.camber.R
import com.dorbero.camber.bean.AirModel
import com.dorbero.camber.bean.Device
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import kotlin.concurrent.thread

class WeightViewModel : ToolbarViewModel() {
    var click = SingleLiveData<Int>()
    var devices = ObservableField<List<Device>>(ArrayList())

    /**
     * Per-location weight text; "--" means the device at that location is not in connect state 3,
     * which notifyWeight sets again whenever that holds.
     */
    var leftWeight = ObservableField("--")
    var rightWeight = ObservableField("--")
    var otherWeight = ObservableField("--")

    /**
     * Per-location battery text, reset to "0" together with the weight text when a device is not
     * connected.
     */
    var leftBattery = ObservableField("0")
    var rightBattery = ObservableField("0")
    var otherBattery = ObservableField("0")

    var leftDevice = ObservableField<Device>()
    var rightDevice = ObservableField<Device>()
    var otherDevice = ObservableField<Device>()

    /**
     * Sum of the positive weights of connected devices, formatted by notifyWeight in the current
     * unit.
     */
    var allWeight = ObservableField("0")

    /**
     * 0 selects grams/kilograms in notifyWeight; any other value selects ounces. It is reloaded
     * from the repository on every resume.
     */
    var unit = ObservableInt()

    var deviceLayoutId = R.layout.c_weight_item_devices
    var deviceDatas = ObservableField<ArrayList<WeightDevicesViewModel>>(ArrayList())

    fun typeClick(type: Int) {
        click.value = type
    }

    val airModel = ObservableField<AirModel>()
    /**
     * Builds one item model per air model from the repository, each given the current air model.
     */
    override fun initData() {
        super.initData()
        val models = repository.airModels
        airModel.set(repository.curAirModel)
        val array = ArrayList<WeightDevicesViewModel>()
        models.forEach {
            // The !! needs repository.curAirModel to be non-null whenever there is at least one
            // model.
            array.add(WeightDevicesViewModel(this, it, airModel.get()!!))
        }
        deviceDatas.set(array)
    }

    /**
     * notifyDatas does nothing while this is false, so after onPause any pending delayed call ends
     * the polling chain.
     */
    var isResume = false
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        unit.set(repository.weightUnit)
        // Polling starts before the loop below fills the per-location fields from the cached
        // device values.
        notifyDatas()

        devices.get()!!.forEach {
            // With readCount at 0, the next read of this device is a battery read, because 0 %
            // 1200 is 0.
            it.readCount = 0
            when (it.location) {
                0 -> {
                    otherBattery.set("${it.battery}")
                    otherDevice.set(it)
                }
                1 -> {
                    leftBattery.set("${it.battery}")
                    leftDevice.set(it)
                }
                2 -> {
                    rightBattery.set("${it.battery}")
                    rightDevice.set(it)
                }
            }

        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
    }

    /**
     * Round-robin cursor: with 3 devices, successive values 0, 1, 2, 3 pick indexes 0, 1, 2, 0.
     */
    var count = 0

    fun notifyDatas() {
        // A running tare holds the chain; tareClick calls this again once zeroing is done.
        if (isTare) {
            return
        }
        if (isResume) {
            // An empty list is retried every 50 ms rather than dividing by zero below.
            if (devices.get()!!.size == 0) {
                delay({
                    notifyDatas()
                }, 50)
                return
            }
            val device = devices.get()!![count++ % devices.get()!!.size]
            // A device is read only in connect state 3 and at least 3000 ms after its connectTime;
            // otherwise the branch below skips it for this round.
            if (device.device != null && device.device.connectState == 3 && device.connectTime + 3000 <= System.currentTimeMillis()) {
                // every 1200th read (or while the battery is unknown) reads the battery instead of the weight
                if ((device.readCount++ % 1200).toInt() != 0 && device.battery != 0) {
                    BleUtil.getInstance().read(
                        device.device,
                        "0000ffe0-0000-1000-8000-00805f9b34fb",
                        "0000ffe1-0000-1000-8000-00805f9b34fb",
                        object : BluetoothReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                // Builds a big-endian 32-bit value whose Int arithmetic wraps to a
                                // signed result: 00 00 13 88 gives 5000, and FF FF FF 38 gives
                                // -200.
                                var weight =
                                    (data!![0].toInt() and 0xff) * 0x1000000
                                weight += (data[1].toInt() and 0xff) * 0x10000
                                weight += (data[2].toInt() and 0xff) * 0x100
                                weight += data[3].toInt() and 0xff
                                device.weight = weight
                                // Each callback cancels pending delays before it schedules the
                                // next poll 80 ms later.
                                cancelDelay()
                                delay({ notifyDatas() }, 80)
                                notifyWeight()
                            }

                            override fun onReadFailure() {
                                LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                                // Resetting readCount makes the next read of this device a battery
                                // read.
                                device.readCount = 0
                                cancelDelay()
                                delay({ notifyDatas() }, 80)
                                notifyWeight()
                            }
                        })
                } else {
                    BleUtil.getInstance().read(
                        device.device,
                        "0000ffe0-0000-1000-8000-00805f9b34fb",
                        "0000fff2-0000-1000-8000-00805f9b34fb",
                        object : BluetoothReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                // 读取特征值数据成功
                                device.battery = data!![0].toInt() and 0xff
                                when (device.location) {
                                    0 -> otherBattery.set("${device.battery}")
                                    1 -> leftBattery.set("${device.battery}")
                                    2 -> rightBattery.set("${device.battery}")
                                }
                                cancelDelay()
                                delay({ notifyDatas() }, 80)
                                notifyWeight()
                            }

                            override fun onReadFailure() {
                                // 读取特征值数据失败
                                LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                                device.readCount = 0
                                cancelDelay()
                                delay({ notifyDatas() }, 80)
                                notifyWeight()
                            }
                        })
                }
                // Scheduled on every read, beside the callbacks: after 200 ms it clears
                // connectTime, so the 3000 ms wait is already met next time, and polls again.
                delay({ device.connectTime = 0;notifyDatas() }, 200)
            } else {
                // The cursor has already advanced, so the next call tries the next device; the
                // display is still refreshed so disconnected devices show "--".
                delay({ notifyDatas() }, 50)
                notifyWeight()
            }
        }
    }

    fun notifyWeight() {
        try {
            // Each branch checks connect state 3 per device; a device that fails the check has its
            // weight set to 0 and its text and battery reset.
            if (unit.get() == 0) {// g / kg
                var all = 0
                devices.get()!!.forEach {
                    if (it.device != null && it.device.connectState == 3) {
                        // Zero and negative readings are left out of the total but still shown.
                        if (it.weight > 0) {
                            all += it.weight
                        }
                        LogUtil.error(
                            "WeightViewModel",
                            "notifyWeight 246\t: ${it.weight}  ${it.weight > 20100}"
                        )
                        when (it.location) {
                            0 -> {
                                // From 1001 to 20100 g the value is shown in kilograms, e.g. 5000
                                // gives "5.00". Above 20100 or below -1000 it shows the error
                                // string, and anything else is shown as raw grams, e.g. 850 gives
                                // "850" and -50 gives "-50".
                                if (1001 > it.weight || 20100 < it.weight) {
                                    if (it.weight > 20100 || it.weight < -1000) {
                                        otherWeight.set(getString(R.string.error))
                                    } else {
                                        otherWeight.set("${it.weight}")
                                    }
                                } else {
                                    otherWeight.set(String.format("%.2f", it.weight / 1000.0f))
                                }
                            }
                            1 -> {
                                if (1001 > it.weight || 20100 < it.weight) {
                                    if (it.weight > 20100 || it.weight < -1000) {
                                        leftWeight.set(getString(R.string.error))
                                    } else {
                                        leftWeight.set("${it.weight}")
                                    }
                                } else {
                                    leftWeight.set(String.format("%.2f", it.weight / 1000.0f))
                                }
                            }
                            2 -> {
                                if (1001 > it.weight || 20100 < it.weight) {
                                    if (it.weight > 20100 || it.weight < -1000) {
                                        rightWeight.set(getString(R.string.error))
                                    } else {
                                        rightWeight.set("${it.weight}")
                                    }
                                } else {
                                    rightWeight.set(String.format("%.2f", it.weight / 1000.0f))
                                }
                            }
                        }
                    } else {
                        it.weight = 0
                        when (it.location) {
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
                    }
                }
                // A total over 1000 g is shown in kilograms, e.g. 2500 gives "2.50"; otherwise it
                // is shown in grams, e.g. 900 gives "900".
                if (all > 1000) {
                    allWeight.set(String.format("%.2f", all / 1000.0f))
                } else {
                    allWeight.set("$all")
                }
            } else {// oz
                var all = 0
                devices.get()!!.forEach {
                    // In ounces the sum is taken before the connection check, so it only counts
                    // devices in state 3; others have their weight cleared below.
                    if (it.weight > 0 && it.device != null && it.device.connectState == 3) {
                        all += it.weight
                    }
                    if (it.device != null && it.device.connectState == 3) {
                        when (it.location) {
                            0 -> {
                                if (it.weight > 20100 || it.weight < -1000) {
                                    otherWeight.set(getString(R.string.error))
                                } else {
                                    // The factor converts grams to ounces, e.g. 1000 g gives
                                    // "35.27". The error limits stay in grams.
                                    otherWeight.set(String.format("%.2f", it.weight * 0.035273961949580414))
                                }

                            }
                            1 -> {
                                if (it.weight > 20100 || it.weight < -1000) {
                                    leftWeight.set(getString(R.string.error))
                                } else {
                                    leftWeight.set(String.format("%.2f", it.weight * 0.035273961949580414))
                                }
                            }
                            2 -> {
                                if (it.weight > 20100 || it.weight < -1000) {
                                    rightWeight.set(getString(R.string.error))
                                } else {
                                    rightWeight.set(String.format("%.2f", it.weight * 0.035273961949580414))
                                }
                            }
                        }

                    } else {
                        it.weight = 0
                        when (it.location) {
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
                    }
                }
                // The total is always shown in ounces to two decimals, e.g. 2000 g gives "70.55".
                allWeight.set(String.format("%.2f", all * 0.035273961949580414))
            }
        } catch (e: Exception) {
            // Any exception while formatting is printed and ends this refresh; already set fields
            // keep their new text.
            e.printStackTrace()
        }

    }

    /**
     * Set only while tareClick's thread zeroes the devices.
     */
    var isTare = false
    var tareClick = BindingCommand<Void>(BindingAction {
        //点击
        thread {
            isTare = true
            showProgress()
            cancelDelay()
            // The 400 ms pause comes after pending delays are cancelled and before any device is
            // zeroed.
            SystemClock.sleep(400)
            devices.get()!!.forEach {
                if (it.device != null && it.device.connectState == 3) {
                    repository.makeZero(it)
                }
                // The 150 ms pause follows each device, connected or not, so three devices add 450
                // ms to the first 400 ms.
                SystemClock.sleep(150)
            }
            isTare = false
            // isTare is cleared first, otherwise this call would return at once and polling would
            // not restart.
            notifyDatas()
            dismissProgress()
        }
    })
}
