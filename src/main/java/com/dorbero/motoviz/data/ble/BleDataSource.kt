/*
 * Declares the Bluetooth Low Energy operations a device backend offers: connection identity and
 * state, scanning and connecting by MAC string, boolean start/stop commands, firmware upgrade
 * steps, system settings, and getters for the latest typed results. Callers depend on this
 * contract, not on a concrete implementation.
 */
package com.dorbero.motoviz.data.ble

import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.CalibrationStatus
import com.dorbero.motoviz.bean.DeviceStatus
import com.dorbero.motoviz.bean.ExpertRealtime
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.bean.SensorStatusData
import com.dorbero.motoviz.bean.SystemSettings
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.UpgradeListener

/** BLE operations on the device. */
interface BleDataSource {
    fun currentName(): String
    fun currentMac(): String
    val isConnected: Boolean

    // Scanning / connection
    fun startScan()
    fun stopScan()
    fun scannedDevices(): List<BleDevice>
    fun connect(mac: String)

    // Control
    fun sensorCtrl(start: Boolean)
    fun rotorCtrl(start: Boolean)
    fun calibCtrl(start: Boolean)
    fun startAutoTest(start: Boolean)
    /**
     * oldPwd defaults to "0000", so a call giving only op and pwd sends that value as the old
     * password.
     */
    fun sendPassword(op: Int, pwd: String, oldPwd: String = "0000")
    fun expertCtrl(start: Boolean)
    fun queryExpert(rev: Boolean, throttle: Int)

    // Upgrade
    fun upgradePrepare()
    fun upgradeStatu(): Int
    /**
     * Both parameters are nullable, so an implementation must accept a call that passes null for
     * either.
     */
    fun upgrade(data: ByteArray?, callback: UpgradeListener?)
    fun upgradeCancel()
    fun upgradeOver(check: Int)

    // Settings / reset
    fun setSystem(type: Int, value: Int)
    fun getSystem()
    fun deviceStatus(): DeviceStatus
    fun settings(): SystemSettings
    fun factoryReset()

    // Latest data snapshots
    fun latestSensor(): SensorStatusData
    fun latestCalib(): CalibrationStatus
    fun latestAutoResult(): AutoAnalyzeResult
    fun latestRotor(): RotoVizResult
    fun latestExpert(): ExpertRealtime
    fun faultCode(): Int
}
