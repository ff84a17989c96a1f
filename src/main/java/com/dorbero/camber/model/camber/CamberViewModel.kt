/*
 * Drives the camber screen by polling the current Bluetooth device in a loop that reschedules
 * itself. onResume copies the repository's device into camber and starts notifyDatas, which reads
 * either an angle or a battery characteristic and writes smoothed results into observable fields
 * bound to the layout. Clearing isResume in onStop ends the loop, while isSend and isHold make
 * each pass reschedule without reading. The zero, hold, dot and power commands act only when the
 * device's connectState equals 3. Zeroing and shutdown run on a background thread that holds
 * isSend during the write.
 */
package com.dorbero.camber.model.camber

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner
import com.dorbero.camber.bean.Device
import com.dorbero.camber.model.setting.SettingActivity
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BluetoothReadCallback
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import kotlin.concurrent.thread
import kotlin.math.abs

class CamberViewModel : ToolbarViewModel()
{
    /**
     * Set in onResume and cleared in onStop; notifyDatas returns at once while it is false, so no
     * further pass is scheduled.
     */
    var isResume = false
    /**
     * True while zeroClick or close is writing to the device; notifyDatas keeps rescheduling
     * itself every 50 ms without reading until that thread clears it.
     */
    var isSend = false

    /**
     * Toggled by holdClick; while true, notifyDatas skips reading, so the displayed angle stays
     * frozen.
     */
    var isHold = ObservableBoolean(false)
    var isDot = ObservableBoolean(false)

    val camber = ObservableField(Device())
    val angle: ObservableFloat = ObservableFloat(0f)
    /**
     * Offset subtracted from each rounded reading before smoothing.
     */
    var zero = 0f
    val battery = ObservableField<String>()
    var isFlick: ObservableBoolean = ObservableBoolean()

    /**
     * Fired by closeClick; CamberActivity observes it to ask for shutdown confirmation.
     */
    val closeDialog = SingleLiveData<Void>()

    override fun initData()
    {
        super.initData()

        setRightIcon(com.dorbero.camber.R.mipmap.ic_devices_setting_pressed)
    }

    override fun onResume(owner: LifecycleOwner)
    {
        super.onResume(owner)

        setTitleText(getString(R.string.camber))

        val device = repository.currentDevice
        if (device != null)
        {
            camber.set(device);

            setTitleText(device.name);
            repository.currentDevice = device

            isResume = true
            // Polling only starts when the repository holds a device.
            notifyDatas()
        }
        LogUtil.error("CamberViewModel","onResume 86\t: $device")
    }
    override fun onStop(owner: LifecycleOwner)
    {
        super.onStop(owner)

        isResume = false
    }

    override fun rightIconOnClick() 
    {
        startActivity(SettingActivity::class.java)
    }


    fun notifyDatas() 
    {
        try
        {
        if (!isResume) return

        if (isSend)
        {
            delay({ notifyDatas() }, 50)
            return
        }

        val device = camber.get()!!
        // Until the device reports state 3 and 3000 ms have passed since connectTime, each pass
        // shows placeholders (battery 100, angle 0) and retries after 50 ms.
        if (device.device == null
            || device.device.connectState != 3
            || device.connectTime + 3000 > System.currentTimeMillis())
        {
            delay({ notifyDatas() }, 50)
            device.battery = 100
            angle.set(0f)
            return
        }
        if (isHold.get())
        {
            delay({ notifyDatas() }, 50)
            return
        }

        // Without a serial number the pass asks the repository for the version instead of reading
        // a value.
        if (TextUtils.isEmpty(device.sn))
        {
            repository.getVersion(device)
        }
        else if (device.readCount++ % 200 != 0L && device.battery != 0)
        {
                // readCount is post-incremented every pass, so a count divisible by 200 (0, 200,
                // 400) or a battery of 0 selects the battery read below; all other passes read the
                // angle here.
                BleUtil.getInstance().read(device.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback()
                    {
                        override fun onReadSuccess(b: ByteArray)
                        {
                                // The two bytes form big-endian tenths of a degree: 0x0D, 0x02
                                // give 13*256+2 = 3330, i.e. 333.0, which the wrap above 180 turns
                                // into -27.0.
                                val high =  (0xFF and b[0].toInt()) * 256       //高八位
                                val low =  0xFF and b[1].toInt()     //低八位
                                var number = high + low
                                var angle = number * 0.1f
                                if (angle > 180) angle -= 360f
                                device.angle = angle

                                // getAngle rounds to two decimals, then zero is subtracted to give
                                // the target value.
                                angle = getAngle(device.angle) - zero;

                                var angleDiff = (angle - this@CamberViewModel.angle.get())

                                // Within 0.1 the target is shown directly; otherwise the display
                                // moves a tenth of the gap per read, e.g. from 0 toward 5 it goes
                                // to 0.5, then 0.95.
                                if (abs(angleDiff) < 0.1)
                                {
                                    this@CamberViewModel.angle.set(angle)
                                }
                                else if (angle > this@CamberViewModel.angle.get())
                                {
                                    this@CamberViewModel.angle.set(this@CamberViewModel.angle.get() + abs(angleDiff) / 10)
                                }
                                else
                                {
                                    this@CamberViewModel.angle.set(this@CamberViewModel.angle.get() - abs(angleDiff) / 10)
                                }


                                // The display is capped at ±17.51, and isFlick turns on once its
                                // magnitude exceeds 15.
                                if (this@CamberViewModel.angle.get() > 17.5)
                                {
                                    this@CamberViewModel.angle.set(17.51f)
                                }
                                else if (this@CamberViewModel.angle.get() < -17.5)
                                {
                                    this@CamberViewModel.angle.set(-17.51f)
                                }
                                isFlick.set(abs(this@CamberViewModel.angle.get()) > 15)

                            // cancelDelay runs before the next pass is scheduled 30 ms later.
                            cancelDelay()

                            delay({ notifyDatas() }, 30)
                        }

                        override fun onReadFailure()
                        {
                            LogUtil.error("MainViewModel","onReadFailure 86\t: ")

                            cancelDelay()

                            delay({ notifyDatas() }, 30)
                        }
                    })
        }
        else
        {
                BleUtil.getInstance().read(device.device,
                    "0000ffe0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb", object : BluetoothReadCallback()
                {
                    override fun onReadSuccess(b: ByteArray)
                    {
                        // Only the first byte is used, masked to 0..255. A reading of 0 is stored
                        // as 1, so battery != 0 holds and later passes return to angle reads.
                        val number = b[0].toInt()
                        device.battery = 0xFF and number
                        if (device.battery == 0) device.battery = 1
                        battery.set(device.battery.toString())

                        cancelDelay()

                        delay({ notifyDatas() }, 30)
                    }

                    override fun onReadFailure()
                    {
                        // Resetting readCount makes the next pass's modulo test hit 0, so the
                        // battery read is tried again.
                        device.readCount = 0

                        cancelDelay()

                        delay({ notifyDatas() }, 30)
                    }
                })
            }
        // Scheduled after each read or version request; if it fires, readCount is reset to 0, so
        // that pass takes the battery branch.
        delay({ device.readCount = 0
            notifyDatas() }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rounds to two decimals and maps values above 180 into the negative range, e.g. 190.456
     * becomes -169.54. The angle read already wraps at 180, so for it only the rounding applies.
     */
    fun getAngle(angle: Float): Float
    {
        return if (angle > 180f)
        {
            Math.round((angle - 360f) * 100).toFloat() / 100f
        }
        else
        {
            Math.round(angle * 100).toFloat() / 100f
        }
    }

    //归零
    var zeroClick = BindingCommand<Void>
    {
        // Pauses polling through isSend, waits 200 ms, sends the zero command, waits 100 ms more,
        // then lets polling resume.
        if (camber.get() != null && camber.get()!!.device != null && camber.get()!!.device.connectState == 3)
        {
            isSend = true
            thread {
                Thread.sleep(200)
                repository.makeZero(camber.get())
                Thread.sleep(100)
                isSend = false
            }
        }
    }

    //锁定
    var holdClick = BindingCommand<Void>
    {
        if (camber.get() != null && camber.get()!!.device != null && camber.get()!!.device.connectState == 3)
        {
            isHold.set(!isHold.get())
        }
    }

    var dotClick = BindingCommand<Void>
    {
        if (camber.get() != null && camber.get()!!.device != null && camber.get()!!.device.connectState == 3)
        {
            isDot.set(!isDot.get())
        }
    }

    //点击电源
    var closeClick = BindingCommand<Void>
    {
        if (camber.get() != null && camber.get()!!.device != null && camber.get()!!.device.connectState == 3)
        {
            closeDialog.call()
        }
    }
    /**
     * Called from the activity's confirmation dialog. After the shutdown write and the isSend
     * pause, the worker thread calls repository.exit and finish.
     */
    fun close()
    {
        if (camber.get() != null && camber.get()!!.device.connectState == 3)
        {
            isSend = true
            thread {
                Thread.sleep(200)
                repository.shutdown(camber.get())
                Thread.sleep(100)
                isSend = false

                repository.exit();
                finish();
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner)
    {
        // Exit and finish also run on destroy, whether or not close already ran them.
        repository.exit();
        finish();
        super.onDestroy(owner)


    }

}
