/*
 * Drives an angle-measuring screen that polls up to three Bluetooth sensors in turn and publishes
 * their battery and angle values as observable fields for data binding. initData loads the
 * aircraft models and sensor list from the repository. onResume puts each sensor in the left,
 * center or right slot by its location, sets the wing limits and starts the polling loop.
 * notifyDatas reads one device per call and schedules itself again through delay, so polling goes
 * on only while isResume is true and the list is non-empty. tareClick stores zero offsets that the
 * angle callback later subtracts, according to the model's angleReference.
 */
package com.dorbero.airplane.model.angle

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.bean.AirModel
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.data.Repository
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.utils.LogUtil

class AngleViewModel : ToolbarViewModel() {
    /**
     * Round-robin cursor for notifyDatas; it only grows and is reduced modulo the device count at
     * each read, e.g. with 3 devices a count of 7 picks index 1.
     */
    var count = 0
    var click = SingleLiveData<Int>()
    var keyboard = SingleLiveData<String>()

    fun typeClick(type:Int){
        // Posts the tapped type through SingleLiveData so the observer receives it once.
        click.value = type
    }
    //当前机型
    val airModel = ObservableField<AirModel>()
    //蓝牙设备
    var devices = ObservableField<List<Device>>(ArrayList<Device>())
    var hint = ObservableField<String>("")
    /**
     * Holds a color resource id rather than a color value; notifyDatas switches it between green
     * and red.
     */
    var hintColor = ObservableInt(R.color.green)
    //当前连接的蓝牙
    val agreeLeft = ObservableField<Device>(Device())
    val agreeCenter = ObservableField<Device>(Device())
    val agreeRight = ObservableField<Device>(Device())

    var leftBattery = ObservableField<String>("0")
    var rightBattery = ObservableField<String>("0")
    var otherBattery = ObservableField<String>("0")

    var leftAngle = ObservableFloat(0f)
    var rightAngle = ObservableFloat(0f)
    var otherAngle = ObservableFloat(0f)

    var keyboardShow = ObservableInt(View.GONE)

    /**
     * Limits come from the model's aileron, tailplane or flap strings, chosen in setWing.
     */
    var maxTop = ObservableFloat(0f)
    var maxBottom = ObservableFloat(0f)
    var deviceLayoutId = com.dorbero.airplane.R.layout.angle_item_devices
    var deviceDatas = ObservableField(ArrayList<AngleDevicesViewModel>())

    override fun initData() {
        super.initData()

        // Builds one AngleDevicesViewModel per aircraft model; airModel.get()!! requires
        // curAirModel to be non-null at this point.
        var models = (repository as Repository).airModels
        airModel.set(repository.curAirModel)

        val datas = ArrayList<AngleDevicesViewModel>()
        for (model in models) {
            datas.add(AngleDevicesViewModel(this,model, airModel.get()!!))
        }
        deviceDatas.set(datas)



        devices.set((repository as Repository).angleDevices)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Must be set before notifyDatas, which returns at once while it is false.
        isResume = true
        if (devices.get()!!.size == 0) return
        // Slots are cleared first so a sensor gone from the list does not keep its old slot; if
        // two devices share a location, the later one in the list wins, and a location outside
        // 0..2 fills no slot.
        agreeCenter.set(Device())
        agreeLeft.set(Device())
        agreeRight.set(Device())
        for (device in devices.get()!!) {
            // A readCount of 0 makes the first poll of each device a battery read.
            device.readCount = 0
            when (device.location) {
                0 -> agreeCenter.set(device)
                1 -> {
                    agreeLeft.set(device)
                    LogUtil.error("AngleViewModel", "onResume 109\t: " )
                }
                2 -> agreeRight.set(device)
            }
        }
        setWing()
        notifyDatas()
    }

    /**
     * angleWing 0, 1 and 2 select aileron, tailplane and flap limits; other values change nothing,
     * and if either string of the pair is empty the previous limits are kept. A non-numeric string
     * makes toFloat throw NumberFormatException.
     */
    fun setWing(){
        when (airModel.get()!!.angleWing) {
            0 -> {
                if (TextUtils.isEmpty(airModel.get()!!.aileronAngleTop) || TextUtils.isEmpty(airModel.get()!!.aileronAngleBottom)) return
                maxTop.set(airModel.get()!!.aileronAngleTop.toFloat())
                maxBottom.set(airModel.get()!!.aileronAngleBottom.toFloat())
            }
            1 -> {
                if (TextUtils.isEmpty(airModel.get()!!.tailplaneAngleTop) || TextUtils.isEmpty(airModel.get()!!.tailplaneAngleBottom)) return
                maxTop.set(airModel.get()!!.tailplaneAngleTop.toFloat())
                maxBottom.set(airModel.get()!!.tailplaneAngleBottom.toFloat())
            }
            2 -> {
                if (TextUtils.isEmpty(airModel.get()!!.flapAngleTop) || TextUtils.isEmpty(airModel.get()!!.flapAngleBottom)) return
                maxTop.set(airModel.get()!!.flapAngleTop.toFloat())
                maxBottom.set(airModel.get()!!.flapAngleBottom.toFloat())
            }
        }
    }

    var isResume = false
    /**
     * Clearing isResume stops the loop, because the next notifyDatas call returns without
     * scheduling another poll.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
    }

    /**
     * Forwards the bound string to the keyboard LiveData.
     */
    var keyboardClick = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String?) {
            keyboard.value = t
        }

    })

    /**
     * Records each slot's current angle as its offset. With angleReference 1 the side offsets also
     * subtract twice the center angle and the center offset becomes 0; e.g. left 5 and center 2
     * give a left tare of 5 - 4 = 1, so an unchanged reading later shows 5 - 2 - 1 = 2.
     */
    var tareClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            agreeLeft.get()!!.tareAgree = agreeLeft.get()!!.angle
            agreeRight.get()!!.tareAgree = agreeRight.get()!!.angle
            agreeCenter.get()!!.tareAgree = agreeCenter.get()!!.angle
            when (airModel.get()!!.angleReference) {
                1 -> {
                    agreeLeft.get()!!.tareAgree =
                        agreeLeft.get()!!.tareAgree - agreeCenter.get()!!.angle * 2
                    agreeRight.get()!!.tareAgree =
                        agreeRight.get()!!.tareAgree - agreeCenter.get()!!.angle * 2
                    agreeCenter.get()!!.tareAgree = 0f
                }
            }
        }

    })
    /**
     * Set true in the battery callback when any device reports a battery from 1 to 20; while true,
     * the hint color is red.
     */
    var minBatter = false

    //读取设备电量和角度
    fun notifyDatas() {
        try {
            // Returning here without scheduling a delay ends the polling loop.
            if (devices.get()!!.size == 0 || !isResume) return
            var device = devices.get()!![count++ % devices.get()!!.size]
            // Only a device with connectState 3 that connected at least 3000 ms ago is read; any
            // other device goes to the else branch.
            if (device.device != null && device.device.connectState == 3 && device.connectTime + 3000 <= System.currentTimeMillis()) {
                //每200次或电量未知时读取电量，其余读取角度
                if (device.readCount++ % 200 == 0L || device.battery == 0) {
                    BleUtil.getInstance().read(device.device, "0000ffe0-0000-1000-8000-00805f9b34fb"
                        ,"0000fff2-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                //获取电池电量
                                device.battery = data!![0].toInt() and 0xff
                                if (device.battery == 0) device.battery = 1
                                when (device.location) {
                                    1 -> leftBattery.set(device.battery.toString())
                                    0 -> otherBattery.set(device.battery.toString())
                                    2 -> rightBattery.set(device.battery.toString())
                                }
                                for (device in devices.get()!!) {
                                    if (device.battery <= 20 && device.battery != 0) {
                                        minBatter = true
                                    }
                                }
                                if (minBatter) {
                                    hintColor.set(R.color.red)
                                } else {
                                    hintColor.set(R.color.green)
                                    hint.set(getString(R.string.note))
                                }
                                // Clears pending delays and schedules the next poll 30 ms later.
                                cancelDelay()
                                delay({ notifyDatas() }, 30)

                            }

                            override fun onReadFailure() {
                                // Resetting readCount makes this device's next turn retry the
                                // battery read.
                                device.readCount = 0
                                cancelDelay()
                                delay({ notifyDatas() }, 30)
                            }
                        })
                } else {
                    BleUtil.getInstance().read(device.device, "0000ffe0-0000-1000-8000-00805f9b34fb"
                        ,"0000ffe1-0000-1000-8000-00805f9b34fb",object : BluetoothReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                // The angle is a big-endian unsigned 16-bit value in tenths of a
                                // degree, folded into -180..180: bytes 0x0E 0x10 give 3600, i.e.
                                // 360.0, i.e. 0.0; bytes 0x0D 0xE8 give 3560, i.e. 356.0, i.e.
                                // -4.0.
                                var value = (data!![0].toInt() and 0xff) * 256 + (data[1].toInt() and 0xff)
                                var currentAngle = value * 0.1f
                                if (currentAngle > 180f) {
                                    device.angle = currentAngle - 360
                                } else {
                                    device.angle = currentAngle
                                }
                                // Mode 1 shows sides relative to the center, 0 also adds back the
                                // center tare, 2 subtracts each slot's own tare and 3 shows raw
                                // angles; all three outputs are recomputed from the slots
                                // whichever device was just read.
                                when (airModel.get()!!.angleReference) {
                                    1 -> {
                                        leftAngle.set(getAngle(agreeLeft.get()!!.angle - agreeCenter.get()!!.angle - agreeLeft.get()!!.tareAgree))
                                        rightAngle.set(getAngle(agreeRight.get()!!.angle - agreeCenter.get()!!.angle - agreeRight.get()!!.tareAgree))
                                        otherAngle.set(getAngle(agreeCenter.get()!!.angle))
                                    }
                                    0 -> {
                                        leftAngle.set(getAngle(agreeLeft.get()!!.angle - agreeCenter.get()!!.angle + agreeCenter.get()!!.tareAgree - agreeLeft.get()!!.tareAgree))
                                        rightAngle.set(getAngle(agreeRight.get()!!.angle - agreeCenter.get()!!.angle + agreeCenter.get()!!.tareAgree - agreeRight.get()!!.tareAgree))
                                        otherAngle.set(getAngle(agreeCenter.get()!!.angle - agreeCenter.get()!!.tareAgree))
                                    }
                                    3 -> {
                                        leftAngle.set(getAngle(agreeLeft.get()!!.angle))
                                        rightAngle.set(getAngle(agreeRight.get()!!.angle))
                                        otherAngle.set(getAngle(agreeCenter.get()!!.angle))
                                    }
                                    2 -> {
                                        leftAngle.set(getAngle(agreeLeft.get()!!.angle - agreeLeft.get()!!.tareAgree))
                                        rightAngle.set(getAngle(agreeRight.get()!!.angle - agreeRight.get()!!.tareAgree))
                                        otherAngle.set(getAngle(agreeCenter.get()!!.angle - agreeCenter.get()!!.tareAgree))
                                    }
                                }

                                cancelDelay()
                                delay({ notifyDatas() }, 30)
                            }

                            override fun onReadFailure() {
                                LogUtil.error("MainViewModel", "onReadFailure 86\t: " )
                                cancelDelay()
                                delay({ notifyDatas() }, 30)
                            }
                        })
                }
                // Scheduled right after the read request, so polling still continues after 200 ms;
                // it resets readCount, which makes this device's next read a battery read.
                delay({
                    device.readCount = 0
                    notifyDatas()
                }, 200)
            } else {
                // For a device that is not ready, its slot's battery shows "0", the hint turns red
                // and polling retries after 50 ms.
                delay({ notifyDatas() }, 50)
                when (device.location) {
                    1 -> leftBattery.set("0")
                    0 -> otherBattery.set("0")
                    2 -> rightBattery.set("0")
                }
                hint.set(getString(R.string.note1))
                hintColor.set(R.color.red)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while picking a device and starting a read land here;
            // exceptions inside the read callbacks are not caught by this block.
            e.printStackTrace()
        }
    }
    /**
     * Folds values above 180 down by 360, e.g. 190 becomes -170; values at or below 180 pass
     * unchanged.
     */
    fun getAngle(angle: Float):Float{
        LogUtil.error("AngleViewModel", "getAngle 301\t: " + angle)
        if (angle > 180f) return angle - 360  else return angle
    }
}
