/*
 * Shows live voltages for six battery channels of the current device. initData registers for
 * notifications, caches the repository's current device and requests data once. From onResume
 * until onStop, a main-thread handler repeats the request every second, and onStop and onDestroy
 * cancel it and unregister. Notification 106 triggers a redraw that reads the cached device's
 * channel values, formats each in volts, and derives the total and the spread between channels.
 */
package com.dorbero.fesclink84.model.battery

import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R

class BatteryViewModel : ToolbarViewModel() {

    /**
     * Captured once in initData and used by every later read, so a device changed in the
     * repository afterwards is not picked up here.
     */
    private var currentDevice: Device? = null
    private var refreshRunnable: Runnable? = null

    // 电压显示字段
    val channel1Voltage = ObservableField<String>("0.00 V")
    val channel2Voltage = ObservableField<String>("0.00 V")
    val channel3Voltage = ObservableField<String>("0.00 V")
    val channel4Voltage = ObservableField<String>("0.00 V")
    val channel5Voltage = ObservableField<String>("0.00 V")
    val channel6Voltage = ObservableField<String>("0.00 V")
    val totalVoltage = ObservableField<String>("0.00 V")
    val voltageDiff = ObservableField<String>("0 mV")
    private val refreshHandler = Handler(Looper.getMainLooper())

    // 刷新间隔：1000ms
    private val REFRESH_INTERVAL = 1000L

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.battery_test))

        // 注册通知
        registerNotify()

        // 获取当前设备
        currentDevice = getRepository().getCurDevice()

        // 首次加载
        requestRealData()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        startRealtimeData()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopRealtimeData()
        unRegisterNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        stopRealtimeData()
        unRegisterNotify()
    }

    /**
     * 启动实时数据刷新（定时读取蓝牙和显示）
     */
    fun startRealtimeData() {
        // 先停止旧的
        stopRealtimeData()

        // 立即请求一次
        requestRealData()

        // 启动定时刷新
        refreshRunnable = object : Runnable {
            override fun run() {
                requestRealData()
                // Re-posting itself keeps one request per second. removeCallbacks in
                // stopRealtimeData breaks the chain by dropping the pending post.
                refreshHandler.postDelayed(this, REFRESH_INTERVAL)
            }
        }
        // The first timed request comes 1000 ms after the immediate one above.
        refreshHandler.postDelayed(refreshRunnable!!, REFRESH_INTERVAL)
    }

    /**
     * 停止实时数据刷新
     */
    fun stopRealtimeData() {
        refreshRunnable?.let {
            refreshHandler.removeCallbacks(it)
        }
        refreshRunnable = null
    }

    /**
     * 请求设备实时数据
     */
    private fun requestRealData() {
        // The request is skipped when there is no cached device, no inner device, or a
        // connectState other than 3. No request is sent then, and the display keeps its last
        // values.
        val loginDevice = currentDevice ?: return
        // 添加空检查：确保device已初始化
        if (loginDevice.device == null) {
            return
        }
        // 检查设备是否已连接
        if (loginDevice.device.connectState != 3) {
            return
        }
        getRepository().getDeviceRealData(loginDevice, false)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            106 -> {
                runMain {
                    updateVoltageDisplay()
                }
            }
        }
    }

    /**
     * 更新电压显示
     */
    private fun updateVoltageDisplay() {
        val device = currentDevice ?: return

        // 获取各通道电压（单位：毫伏，需要转换为伏特）
        val ch1 = device.channel1Voltage
        val ch2 = device.channel2Voltage
        val ch3 = device.channel3Voltage
        val ch4 = device.channel4Voltage
        val ch5 = device.channel5Voltage
        val ch6 = device.channel6Voltage

        // 转换为伏特并格式化，保留两位小数
        channel1Voltage.set(String.format("%.2f V", ch1 / 1000.0f))
        channel2Voltage.set(String.format("%.2f V", ch2 / 1000.0f))
        channel3Voltage.set(String.format("%.2f V", ch3 / 1000.0f))
        channel4Voltage.set(String.format("%.2f V", ch4 / 1000.0f))
        channel5Voltage.set(String.format("%.2f V", ch5 / 1000.0f))
        channel6Voltage.set(String.format("%.2f V", ch6 / 1000.0f))

        // 总电压（使用原始值计算后转换，避免精度损失）
        val totalV = (ch1 + ch2 + ch3 + ch4 + ch5 + ch6)
        totalVoltage.set(String.format("%.2f V", totalV / 1000.0f))

        // 电压差（单位：毫伏）
        val voltages = listOf(ch1, ch2, ch3, ch4, ch5, ch6).filter { it > 0 }
        if (voltages.isNotEmpty()) {
            val maxV = voltages.maxOrNull() ?: 0
            val minV = voltages.minOrNull() ?: 0
            voltageDiff.set("${maxV - minV} mV")
        } else {
            voltageDiff.set("0 mV")
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Finishes the screen after the base class has handled the left icon click.
        finish()
    }
}
