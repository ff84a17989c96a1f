/*
 * Holds the form state for the straight-line test, in speed mode (type 0) or distance mode (type
 * 1), and starts the test through the repository. initData restores the last submitted bounds from
 * the gps_line preference, and the input commands clamp each entry and switch the mode. startClick
 * checks the device, saves the entry and sends it. onResume refreshes unit from the repository,
 * and unit drives both the clamp limits and the offset added to max.
 */
package com.dorbero.gps.model.line

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gps.bean.Device
import com.dorbero.gps.utils.StaticUtils
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.SPUtils

class LineViewModel : ToolbarViewModel() {
    /**
     * 0 selects the speed fields and 1 the distance fields; startClick reads only the fields of
     * the selected mode.
     */
    val type = ObservableInt(0)
    var device: Device = Device()
    var speedMin: ObservableField<String> = ObservableField()
    var speedMax: ObservableField<String> = ObservableField()
    var distanceMin: ObservableField<String> = ObservableField("0")
    var distanceMax: ObservableField<String> = ObservableField()
    var distance: ObservableField<String> = ObservableField()
    /**
     * Sends 1 for a low battery and 2 for too few satellites, and the activity shows the matching
     * dialog.
     */
    val dialogShow = SingleLiveData<Int>()
    val unit = ObservableInt()

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.beeline_test))
        device = repository.curDevice
        registerNotify()
        // The saved format is type;min;max;typedMax, so a four-part entry takes the typed max at
        // index 3 rather than the offset max at index 2. For example, "0;10;32828;60" restores
        // speedMin 10 and speedMax 60.
        val lineStr: String = SPUtils.getInstance().getString("gps_line", "")
        if (!TextUtils.isEmpty(lineStr)) {
            val lineArr: List<String> = lineStr.split(";")
            type.set(lineArr[0].toInt())
            if (type.get() == 0) {
                speedMin.set(lineArr[1])
                speedMax.set(if (lineArr.size == 4) lineArr[3] else lineArr[2])
            } else {
                distanceMin.set(lineArr[1])
                distanceMax.set(if (lineArr.size == 4) lineArr[3] else lineArr[2])
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    /**
     * Each edit clamps its own field and also switches type to that field's mode, so typing in a
     * distance box makes the next start a distance test.
     */
    var speedStartChange = BindingCommand<String> {
        changeText(speedMin, it)
        type.set(0)
    }
    var speedEndChange = BindingCommand<String> {
        changeText2(speedMax, it)
        type.set(0)
    }
    var distanceStartChange = BindingCommand<String> {
        changeText(distanceMin, it)
        type.set(1)
    }
    var distanceEndChange = BindingCommand<String> {
        changeText2(distanceMax, it)
        type.set(1)
    }

    /**
     * A -1 parse result clears the field, and a value above the cap for the current unit is
     * replaced by the cap; otherwise the raw text is kept. For example, "300" with unit 0 becomes
     * "255".
     */
    fun changeText(text: ObservableField<String>, it: String) {
        val toInt = StaticUtils.str2Int(it)
        if (toInt == -1) {
            text.set("")
            return
        }
        if (unit.get() == 0) {
            if (toInt > 255) {
                text.set("255")
                return
            }
        } else {
            if (toInt > 158) {
                text.set("158")
                return
            }
        }
        text.set(it)
    }

    /**
     * Follows the same rules as changeText but with the larger caps, 32767 or 20359.
     */
    fun changeText2(text: ObservableField<String>, it: String) {
        val toInt = StaticUtils.str2Int(it)
        Log.e("changeText2--", "  toInt:" + toInt);
        if (toInt == -1) {
            text.set("")
            return
        }
        if (unit.get() == 0) {
            if (toInt > 32767) {
                text.set("32767")
                return
            }
        } else {
            if (toInt > 20359) {
                text.set("20359")
                return
            }
        }
        text.set(it)
    }

    var speedClick = BindingCommand<Void> {
        type.set(0)
    }
    var distanceClick = BindingCommand<Void> {
        type.set(1)
    }
    var startClick = BindingCommand<Void> {
        // Runs only when a device is attached and its connectState is 3; otherwise the click does
        // nothing.
        if (device.device != null && device.device.connectState == 3) {
            if (device.voltagePercent <= 5) {
                dialogShow.setValue(1)
                return@BindingCommand
            }
            if (device.satelliteNum < 4) {
                dialogShow.setValue(2)
                return@BindingCommand
            }
            // In distance mode min stays 0, so both the request and the saved entry carry 0 as the
            // lower bound.
            var min = 0
            var max = 0
            if (type.get() == 0) {
                if (TextUtils.isEmpty(speedMin.get()) || TextUtils.isEmpty(speedMax.get())) {
                    return@BindingCommand
                }
                min = Math.round(speedMin.get()!!.toFloat())
                max = Math.round(speedMax.get()!!.toFloat())
                if (speedMax.get()!!.toFloat() <= 0) return@BindingCommand
            } else {
                if (TextUtils.isEmpty(distanceMin.get()) || TextUtils.isEmpty(distanceMax.get())) {
                    return@BindingCommand
                }
                if (distanceMax.get()!!.toFloat() <= 0) return@BindingCommand
                max = Math.round(distanceMax.get()!!.toFloat())
            }
            // offset the value by 0x8000 when the non-default unit is selected
            if (unit.get() != 0) {
                // For example, a max of 100 is sent and saved as 32868, while the fourth saved
                // field keeps the typed "100".
                max += 0x8000
            }
            SPUtils.getInstance().put(
                "gps_line",
                type.get().toString() + ";" + min + ";" + max + ";" + if (type.get() == 0) speedMax.get()
                    .toString() else distanceMax.get().toString()
            )
            // testType is set to 1 only after the start request has been issued.
            repository.startLineTest(device, type.get(), min, max)
            device.testType = 1
        }
    }

    /**
     * unit is refreshed on every resume, so the caps and the offset follow the repository's
     * current setting.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        unit.set(repository.unit)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Notify id 20 closes the screen. Notifications are registered in initData and
        // unregistered in onDestroy.
        if (notifyId == 20) {
            finish()
        }
    }
}
