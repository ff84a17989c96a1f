/*
 * Polls up to three Bluetooth sensors in turn and turns their readings into bound display values.
 * Each sensor goes into the center, left or right slot by its location. onResume fills the slots
 * from the repository's angle devices, loads travel limits with setWing and starts notifyDatas.
 * notifyDatas reads one device per call and reschedules itself until onPause clears isResume. Each
 * angle reading recomputes all three angles using the air model's reference mode and the tares set
 * by tareClick, then turns the side angles into a distance marked red or green against the limits,
 * while periodic battery reads drive the hint text and colour.
 */
package com.dorbero.airplane.model.journey

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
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
import kotlin.math.sin

class JourneyViewModel : ToolbarViewModel() {
    /**
     * Emits the type passed to typeClick as a one-shot event.
     */
    var click: SingleLiveData<Int> = SingleLiveData()
    /**
     * Emits the key string received through keyboardClick.
     */
    var keyboard: SingleLiveData<String> = SingleLiveData()
    val airModel: ObservableField<AirModel> = ObservableField()
    /**
     * Sensors from the repository, polled round robin by notifyDatas; an empty list makes onResume
     * and notifyDatas return early.
     */
    var devices: ObservableField<List<Device>?> = ObservableField(ArrayList())
    /**
     * Round-robin counter: each notifyDatas call takes devices[count % size] and then increments
     * it, so with three devices the calls go 0, 1, 2, 0 and so on.
     */
    var count = 0
    /**
     * Switched between the note, note1 and note2 strings by the battery and offline checks in
     * notifyDatas.
     */
    var hint: ObservableField<String> = ObservableField("")
    /**
     * Holds a colour resource id, not a colour value.
     */
    var hintColor: ObservableInt = ObservableInt(com.lorririx.library.R.color.green)
    /**
     * Slot for the location 1 device; agreeCenter takes location 0 and agreeRight location 2.
     * onResume stores the same objects held in devices here, so angles and batteries written by
     * the read callbacks are seen through these slots. Until then they hold empty Device objects.
     */
    val agreeLeft: ObservableField<Device?> = ObservableField(Device())
    val agreeCenter: ObservableField<Device?> = ObservableField(Device())
    val agreeRight: ObservableField<Device?> = ObservableField(Device())
    /**
     * Copied from the repository in onResume; the distance labels use lengthUnit + 1 decimal
     * places.
     */
    var lengthUnit = ObservableInt()
    /**
     * Battery levels as text per slot, with otherBattery for the center; each shows "0" while its
     * device is not ready.
     */
    var leftBattery: ObservableField<String> = ObservableField("0")
    var rightBattery: ObservableField<String> = ObservableField("0")
    var otherBattery: ObservableField<String> = ObservableField("0")
    /**
     * Displayed angles in degrees after the reference mode and tare are applied; otherAngle
     * belongs to the center slot.
     */
    var leftAngle = ObservableFloat(0F)
    var rightAngle = ObservableFloat(0F)
    var otherAngle = ObservableFloat(0F)
    var keyboardShow: ObservableInt = ObservableInt(View.GONE)

    /**
     * Left travel distance as text, with leftImg as its red or green marker; rightSin and rightImg
     * mirror these.
     */
    var leftSin: ObservableField<String> = ObservableField("")
    var leftImg: ObservableInt = ObservableInt(R.drawable.ic_journey_green)

    var rightSin: ObservableField<String> = ObservableField("")
    var rightImg: ObservableInt = ObservableInt(R.drawable.ic_journey_green)
    /**
     * Travel limits from setWing: maxWidth scales the sine of an angle into a distance, maxTop
     * bounds positive angles and maxBottom negative ones.
     */
    var maxWidth: ObservableFloat = ObservableFloat(0F)
    var maxTop: ObservableFloat = ObservableFloat(0F)
    var maxBottom: ObservableFloat = ObservableFloat(0F)

    /**
     * Both start at 40, from 8 * 5.
     */
    var x: ObservableInt = ObservableInt(8 * 5)
    var y: ObservableInt = ObservableInt(8 * 5)
    /**
     * Set once any device reports a battery of 1 to 20; while true the hint colour is red.
     */
    var minBatter = false
    fun typeClick(type: Int) {
        click.value = type
    }


    /**
     * Clears the three slots to empty Device objects, loads the current air model and wraps every
     * stored air model in a JourneyDevicesViewModel for the list. The !! calls throw if the stored
     * list holds null or no current model is set.
     */
    override fun initData() {
        super.initData()
        agreeLeft.set(Device())
        agreeCenter.set(Device())
        agreeRight.set(Device())
        val airModels = (repository as Repository).airModels
        airModel.set((repository as Repository).curAirModel)
        val list = ArrayList<JourneyDevicesViewModel>()
        for (model in airModels) {
            list.add(JourneyDevicesViewModel(this, model!!, airModel.get()!!))
        }
        deviceDatas.set(list)
        // Only the list is set here; the slots stay empty until onResume sorts these devices into
        // them.
        devices.set((repository as Repository).angleDevices)
    }

    var isResume = false
    /**
     * Marks the screen active and, if any devices exist, resets their read counters so each
     * device's first poll reads its battery. It then assigns devices to slots by location, loads
     * limits and starts polling. A location other than 0, 1 or 2 is still polled but gets no slot,
     * and of two devices with the same location the later one keeps the slot.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        if (devices.get()!!.size == 0) return
        lengthUnit.set(repository.lengthUnit)
        for (device in devices.get()!!) {
            device.readCount = 0
            when (device.location) {
                0 -> agreeCenter.set(device)
                1 -> agreeLeft.set(device)
                2 -> agreeRight.set(device)
            }
        }
        // setWing runs before polling so the first distances use the current limits.
        setWing()
        notifyDatas()
    }

    /**
     * Copies the travel limits for the kind in angleWing: 0 uses the aileron fields, 1 the
     * tailplane, 2 the flap. If any of the three strings is empty, or angleWing is another value,
     * the previous limits stay (0 at start). A non-numeric string makes toFloat throw
     * NumberFormatException.
     */
    fun setWing() {
        when (airModel.get()!!.angleWing) {
            0 -> {
                if (!TextUtils.isEmpty(airModel.get()!!.aileronJourneyWidth) &&
                    !TextUtils.isEmpty(airModel.get()!!.aileronJourneyTop) &&
                    !TextUtils.isEmpty(airModel.get()!!.aileronJourneyBottom)
                ) {
                    maxWidth.set(airModel.get()!!.aileronJourneyWidth.toFloat())
                    maxTop.set(airModel.get()!!.aileronJourneyTop.toFloat())
                    maxBottom.set(airModel.get()!!.aileronJourneyBottom.toFloat())
                }
            }
            1 -> {
                if (!TextUtils.isEmpty(airModel.get()!!.tailplaneJourneyWidth) &&
                    !TextUtils.isEmpty(airModel.get()!!.tailplaneJourneyTop) &&
                    !TextUtils.isEmpty(airModel.get()!!.tailplaneJourneyBottom)
                ) {
                    maxWidth.set(airModel.get()!!.tailplaneJourneyWidth.toFloat())
                    maxTop.set(airModel.get()!!.tailplaneJourneyTop.toFloat())
                    maxBottom.set(airModel.get()!!.tailplaneJourneyBottom.toFloat())
                }
            }
            2 -> {
                if (!TextUtils.isEmpty(airModel.get()!!.flapJourneyWidth) &&
                    !TextUtils.isEmpty(airModel.get()!!.flapJourneyTop) &&
                    !TextUtils.isEmpty(airModel.get()!!.flapJourneyBottom)
                ) {
                    maxWidth.set(airModel.get()!!.flapJourneyWidth.toFloat())
                    maxTop.set(airModel.get()!!.flapJourneyTop.toFloat())
                    maxBottom.set(airModel.get()!!.flapJourneyBottom.toFloat())
                }
            }
        }
    }

    /**
     * Item layout and item view models for the air model list built in initData.
     */
    var deviceLayoutId: Int = R.layout.journey_item_devices
    var deviceDatas: ObservableField<ArrayList<JourneyDevicesViewModel>> =
        ObservableField(ArrayList())

    /**
     * With isResume false the next scheduled notifyDatas returns without queuing another call,
     * which ends the poll loop.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
    }

    /**
     * Handles one poll: picks the next device, then waits for it, reads its angle or reads its
     * battery. Each path queues a later call, so the method runs as a self-sustaining loop while
     * isResume is true. Exceptions are printed and not rethrown.
     */
    fun notifyDatas() {
        try {
            if (devices.get()!!.size == 0 || !isResume) return
            var device =
                devices.get()!![count++ % devices.get()!!.size]
            // A device is skipped when it has no Bluetooth handle, its connectState is not 3, or
            // it connected under 2500 ms ago. For example, a connectTime 1000 ms ago still skips
            // it, shows "0" on its battery label and retries in 50 ms.
            if (device.device == null ||
                device.device.connectState != 3 ||
                device.connectTime + 2500 > System.currentTimeMillis()
            ) {
                delay({
                    notifyDatas()
                }, 50)
                when (device.location) {
                    0 -> otherBattery.set("0")
                    1 -> leftBattery.set("0")
                    2 -> rightBattery.set("0")
                }
                return
            }
            // Read the angle, except every 200th poll or while the battery level is still unknown
            if (device.readCount++ % 200 != 0L && device.battery != 0) {
                BleUtil.getInstance().read(device.device, "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000ffe1-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback() {
                        override fun onReadSuccess(bytes: ByteArray) {
                            // Big-endian value in tenths of a degree
                            val d = 0.1f * ((((bytes[0].toInt() and 0xFF) * 256) +
                                    (bytes[1].toInt() and 0xFF)))
                            device.angle = d
                            // Maps readings above 180 to negatives, keeping angles in -180 to 180;
                            // bytes 0x0D, 0xAC give 3500 * 0.1 = 350.0, stored as -10.0.
                            if (device.angle > 180) device.angle -= 360
                            val unit = lengthUnit.get()
                            // Every case recomputes all three angles from the slots' last known
                            // angles, not only the device just read. Reference 0 shows each side
                            // relative to the center, both tared: (L - Ltare) - (C - Ctare), and
                            // the center as C - Ctare.
                            when (airModel.get()!!.angleReference) {
                                0 -> {
                                    if (agreeLeft.get() != null && agreeCenter.get() != null)
                                        leftAngle.set(
                                            agreeLeft.get()!!.angle - agreeCenter.get()!!.angle + agreeCenter.get()!!.tareAgree
                                                    - agreeLeft.get()!!.tareAgree
                                        )
                                    if (agreeLeft.get() != null
                                        && agreeCenter.get() != null
                                    )
                                        rightAngle.set(
                                            agreeRight.get()!!.angle - agreeCenter.get()!!.angle + agreeCenter.get()!!.tareAgree
                                                    - agreeRight.get()!!.tareAgree
                                        )
                                    if (agreeCenter.get() != null)
                                        otherAngle.set(
                                            agreeCenter.get()!!.angle - agreeCenter.get()!!
                                                .tareAgree
                                        )
                                }
                                // Reference 1 subtracts the raw center angle and the side's own
                                // tare, and shows the center untared. With the tares tareClick
                                // sets in this mode, each side shows the center's angle at tare
                                // time: L = 5 and C = 2 give Ltare = 5 - 4 = 1, so left = 5 - 2 -
                                // 1 = 2.
                                1 -> {

                                    if (agreeLeft.get() != null && agreeCenter.get() != null)
                                        leftAngle.set(
                                            agreeLeft.get()!!.angle - agreeCenter.get()!!.angle
                                                    - agreeLeft.get()!!.tareAgree
                                        )
                                    if (agreeRight.get() != null && agreeCenter.get() != null)
                                        rightAngle.set(
                                            agreeRight.get()!!.angle - agreeCenter.get()!!.angle
                                                    - agreeRight.get()!!.tareAgree
                                        )
                                    if (agreeCenter.get() != null)
                                        otherAngle.set(agreeCenter.get()!!.angle)
                                }
                                // Reference 2 shows each sensor against its own tare only,
                                // independent of the center.
                                2 -> {
                                    if (agreeLeft.get() != null)
                                        leftAngle.set(
                                            agreeLeft.get()!!.angle - agreeLeft.get()!!.tareAgree
                                        )
                                    if (agreeRight.get() != null)
                                        rightAngle.set(
                                            agreeRight.get()!!.angle - agreeRight.get()!!.tareAgree
                                        )
                                    if (agreeCenter.get() != null)
                                        otherAngle.set(
                                            agreeCenter.get()!!.angle - agreeCenter.get()!!.tareAgree
                                        )
                                }
                                // Reference 3 shows raw angles with no tare.
                                3 -> {
                                    if (agreeLeft.get() != null)
                                        leftAngle.set(
                                            agreeLeft.get()!!.angle
                                        )
                                    if (agreeRight.get() != null)
                                        rightAngle.set(
                                            agreeRight.get()!!.angle
                                        )
                                    if (agreeCenter.get() != null)
                                        otherAngle.set(
                                            agreeCenter.get()!!.angle
                                        )
                                }

                            }

                            // Distance is |sin(angle) * maxWidth|; 30 degrees with maxWidth 50
                            // gives 25, shown as "25.0" when lengthUnit is 0.
                            val left = Math.abs(
                                (sin(Math.toRadians(leftAngle.get().toDouble())) * maxWidth.get())
                            )
                            leftSin.set(
                                AppUtil.stringFormat(
                                    "%." + (unit + 1) + "f",
                                    left
                                )
                            )
                            // Red when a negative angle's distance exceeds maxBottom or a positive
                            // angle's exceeds maxTop; an angle of exactly 0 is always green.
                            if (if (leftAngle.get() < 0) left > maxBottom.get()
                                else (leftAngle.get() > 0 && left > maxTop.get())
                            ) leftImg.set(R.drawable.ic_journey_red)
                            else leftImg.set(R.drawable.ic_journey_green)
                            val right = Math.abs(
                                (sin(Math.toRadians(rightAngle.get().toDouble())) * maxWidth.get())
                            )
                            if (if (rightAngle.get() < 0) right > maxBottom.get()
                                else (rightAngle.get() > 0 && right > maxTop.get())
                            ) rightImg.set(R.drawable.ic_journey_red)
                            else rightImg.set(R.drawable.ic_journey_green)
                            rightSin.set(
                                AppUtil.stringFormat(
                                    "%." + (unit + 1) + "f",
                                    right
                                )
                            )
                            // cancelDelay is called before the next poll is queued 30 ms out.
                            cancelDelay()
                            delay({
                                notifyDatas()
                            }, 30)
                        }

                        // A failed angle read is only logged; polling continues in 30 ms and
                        // readCount has already advanced.
                        override fun onReadFailure() {
                            LogUtil.error("MainViewModel", "onReadFailure 86\t: ")
                            cancelDelay()
                            delay({
                                notifyDatas()
                            }, 30)
                        }
                    })
            } else {

                // Battery read on a second characteristic of the same service as the angle.
                BleUtil.getInstance().read(
                    device.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000fff2-0000-1000-8000-00805f9b34fb",
                    object : BluetoothReadCallback() {
                        override fun onReadSuccess(bytes: ByteArray) {
                            // First byte, unsigned, 0 to 255. A reported 0 is stored as 1 because
                            // 0 means not read and would force a battery read on every poll.
                            device.battery = bytes[0].toInt() and 0xFF
                            if (device.battery == 0) {
                                device.battery = 1
                            }
                            when (device.location) {
                                0 -> otherBattery.set(device.battery.toString())
                                1 -> leftBattery.set(device.battery.toString())
                                2 -> rightBattery.set(device.battery.toString())
                            }
                            // Checks all devices, not only this one: any battery from 1 to 20 sets
                            // minBatter and the low-battery hint note2, while unread devices (0)
                            // are ignored.
                            for (d in devices.get()!!) {
                                if (d.battery <= 20 && d.battery != 0) {
                                    minBatter = true
                                    hint.set(getString(com.lorririx.library.R.string.note2))
                                }
                            }
                            if (minBatter) {
                                hintColor.set(com.lorririx.library.R.color.red)
                            } else {
                                hintColor.set(com.lorririx.library.R.color.green)
                                hint.set(getString(com.lorririx.library.R.string.note))
                            }
                            cancelDelay()
                            delay({
                                notifyDatas()
                            }, 30)
                        }

                        // Resetting readCount makes this device's next poll retry the battery
                        // read.
                        override fun onReadFailure() {
                            device.readCount = 0
                            cancelDelay()
                            delay({
                                notifyDatas()
                            }, 30)
                        }

                    })
            }
            // Runs right after a read is started. Any slot that is empty or disconnected sets the
            // offline hint note1 in red.
            val leftOffline = checkOffline(agreeLeft)
            val centerOffline = checkOffline(agreeCenter)
            val rightOffline = checkOffline(agreeRight)
            if (leftOffline || centerOffline || rightOffline) {
                hint.set(getString(com.lorririx.library.R.string.note1))
                hintColor.set(com.lorririx.library.R.color.red)
            }
            // Queues a re-poll in 200 ms; when it runs it also resets this device's readCount, so
            // that device's next poll reads its battery.
            delay({
                device.readCount = 0
                notifyDatas()
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when the slot is empty, has no Bluetooth handle, or its connectState is anything but 3.
     * This is the connection test notifyDatas uses, without the 2500 ms wait.
     */
    fun checkOffline(observableField: ObservableField<Device?>): Boolean {
        if (observableField.get() == null || observableField.get()!!.device == null ||
            observableField.get()!!.device.connectState != 3
        )
            return true
        return false
    }

    /**
     * Passes the bound string to the view through keyboard.
     */
    var keyboardClick = BindingCommand<String>({
        keyboard.value = it
    })

    /**
     * Stores each slot's current angle as its tare, so reference 0 and 2 read 0 right afterwards:
     * in reference 0, left = L - C + C - L = 0. Reference 1 instead lowers the side tares by twice
     * the center angle and clears the center tare. The !! calls throw if a slot holds null.
     */
    var tareClick = BindingCommand<Void>({
        agreeLeft.get()!!.tareAgree = agreeLeft.get()!!.angle
        agreeRight.get()!!.tareAgree = agreeRight.get()!!.angle
        agreeCenter.get()!!.tareAgree = agreeCenter.get()!!.angle
        if (airModel.get()!!.angleReference == 1) {
            agreeLeft.get()!!.tareAgree -= 2 * agreeCenter.get()!!.angle
            agreeRight.get()!!.tareAgree -= 2 * agreeCenter.get()!!.angle
            agreeCenter.get()!!.tareAgree = 0F

        }
    })
}
