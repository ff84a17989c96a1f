/*
 * Backs a line-test screen where the user enters either a speed range or a distance range and
 * starts the test on the current device. The input commands clamp each typed value to a
 * unit-dependent ceiling and switch the test type, which is 0 for speed and 1 for distance. The
 * start command checks the device, encodes the range, saves it under "gps_line" and passes it to
 * the repository. initData loads the device, registers for notifications and restores the last
 * saved entry; onResume refreshes the unit that both the clamps and the encoding read.
 */
package com.dorbero.gps.model.line

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gps.bean.Device
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.utils.SPUtils

class OemLineViewModel : ToolbarViewModel() {
    /**
     * Selects which pair of fields startClick reads: 0 for speedMin/speedMax, 1 for
     * distanceMin/distanceMax.
     */
    val type = ObservableInt(0)
    var device = Device()
    var speedMin = ObservableField<String>()
    var speedMax = ObservableField<String>()
    /**
     * Starts at "0"; startClick only checks that it is non-empty and always sends 0 as the
     * distance minimum.
     */
    var distanceMin = ObservableField("0")
    var distanceMax = ObservableField<String>()
    var distance = ObservableField<String>()
    /**
     * Emits 1 when the battery is too low and 2 when too few satellites are seen; either one
     * aborts the start.
     */
    val dialogShow = SingleLiveData<Int>()
    /**
     * Read by both clamp methods and by the max encoding in startClick, so it must be refreshed
     * before input is typed.
     */
    val unit = ObservableInt()

    //速度起始值
    lateinit var speedStartChange: BindingCommand<String>

    //速度结束值
    lateinit var speedEndChange: BindingCommand<String>

    //距离起始值
    lateinit var distanceStartChange: BindingCommand<String>

    //距离结束值
    lateinit var distanceEndChange: BindingCommand<String>

    //速度
    lateinit var speedClick: BindingCommand<Void>

    //距离
    lateinit var distanceClick: BindingCommand<Void>

    //开始
    lateinit var startClick: BindingCommand<Void>


    /**
     * Empty input clears the field; otherwise the value is capped at 255 when unit is 0, or at 158
     * otherwise. For example, "300" becomes "255" with unit 0, and "120" stays "120" with unit 1.
     */
    fun changeText(text: ObservableField<String>, it: String) {
        if (TextUtils.isEmpty(it)) {
            text.set("")
        } else {
            val num = it.toInt()
            if (unit.get() == 0) {
                if (num > 255) {
                    text.set("255")
                } else {
                    text.set(it)
                }
            } else {
                if (num > 158) {
                    text.set("158")
                } else {
                    text.set(it)
                }
            }
        }
    }

    /**
     * Same as changeText but with larger ceilings, used for the max fields: 32767 when unit is 0
     * and 20359 otherwise, so "40000" becomes "32767" with unit 0.
     */
    fun changeText2(text: ObservableField<String>, it: String) {
        if (TextUtils.isEmpty(it)) {
            text.set("")
        } else {
            val num = it.toInt()
            if (unit.get() == 0) {
                if (num > 32767) {
                    text.set("32767")
                } else {
                    text.set(it)
                }
            } else {
                if (num > 20359) {
                    text.set("20359")
                } else {
                    text.set(it)
                }
            }
        }
    }

    init {
        // Editing any field also switches type, so the last field the user typed into decides
        // which range startClick sends.
        speedStartChange = BindingCommand(BindingConsumer {
            changeText(speedMin, it)
            type.set(0)
        })
        speedEndChange = BindingCommand(BindingConsumer {
            changeText2(speedMax, it)
            type.set(0)
        })
        distanceStartChange = BindingCommand(BindingConsumer {
            changeText(distanceMin, it)
            type.set(1)
        })
        distanceEndChange = BindingCommand(BindingConsumer {
            changeText2(distanceMax, it)
            type.set(1)
        })

        speedClick = BindingCommand(BindingAction {
            type.set(0)
        })
        distanceClick = BindingCommand(BindingAction {
            type.set(1)
        })
        startClick = BindingCommand(BindingAction {
            // Nothing happens unless a device object exists and its connectState is 3; the battery
            // check then runs before the satellite check.
            if (device.device != null && device.device?.connectState == 3) {
                if (device.voltagePercent <= 5) {
                    dialogShow.value = 1
                    return@BindingAction
                }
                if (device.satelliteNum < 4) {
                    dialogShow.value = 2
                    return@BindingAction
                }
                val min: Int
                var max: Int
                // In speed mode both ends are rounded from the text and a max of 0 or less aborts;
                // distance mode always sends 0 as min.
                if (type.get() == 0) {
                    if (TextUtils.isEmpty(speedMin.get()) || TextUtils.isEmpty(speedMax.get())) return@BindingAction
                    min = Math.round(speedMin.get()!!.toFloat())
                    max = Math.round(speedMax.get()!!.toFloat())

                    if (speedMax.get()!!.toFloat() <= 0) return@BindingAction
                } else {
                    if (TextUtils.isEmpty(distanceMin.get()) || TextUtils.isEmpty(distanceMax.get())) return@BindingAction
                    min = 0
                    if (distanceMax.get()!!.toFloat() <= 0) return@BindingAction
                    max = Math.round(distanceMax.get()!!.toFloat())
                }
                // When unit is not 0, the max is flagged by adding 32768; a max of 100 is sent as
                // 32868.
                if (unit.get() != 0) {
                    max += 1 shl 15
                }
                // Saved as "type;min;max;text", where the fourth field keeps the typed max without
                // the unit flag.
                SPUtils.getInstance().put(
                    "gps_line",
                    type.get().toString() + ";" + min + ";" + max + ";" + (if (type.get() == 0) speedMax.get() else distanceMax.get())
                )
                repository.startLineTest(device, type.get(), min, max)
                // testType is set after the repository call is made.
                device.testType = 1
            }
        })
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.beeline_test))
        device = repository.getCurDevice()
        registerNotify()
        // Restores the last saved test; an empty string means nothing was saved.
        val s = SPUtils.getInstance().getString("gps_line", "")
        if (!TextUtils.isEmpty(s)) {
            val split = s.split(";")
            type.set(split[0].toInt())
            if (type.get() == 0) {
                speedMin.set(split[1])
                // Prefers the fourth field, the raw typed max, over the third, which may include
                // the unit flag; the third is used only for three-field entries.
                speedMax.set(if (split.size == 4) split[3] else split[2])
            } else {
                distanceMin.set(split[1])
                distanceMax.set(if (split.size == 4) split[3] else split[2])
            }
        }
    }

    /**
     * Pairs with the registerNotify call in initData so notifications stop when the screen is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Notification 20 closes this screen.
        if (notifyId == 20) {
            finish()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        unit.set(repository.getUnit())
    }
}
