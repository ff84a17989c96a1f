/*
 * Gives ViewModels one set of calls whose backing source is picked at each call by the USE_FAKE
 * constant: the in-process FakeMotoVizEngine or the BleDataSource handed in at creation.
 * Start/stop methods send commands, and the matching getters return the latest snapshot from
 * whichever source is active. In fake mode, state changes are announced through NotifyUtil codes
 * so listeners re-read the getters. Firmware upgrade metadata and the fake upgrade status live in
 * this object. The last connected device is persisted in SPUtils. History and saved records always
 * go through the fake engine.
 */
package com.dorbero.motoviz.data

import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.CalibrationStatus
import com.dorbero.motoviz.bean.DeviceStatus
import com.dorbero.motoviz.bean.ExpertRealtime
import com.dorbero.motoviz.bean.HistoryRecord
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.bean.SensorStatusData
import com.dorbero.motoviz.bean.SystemSettings
import com.dorbero.motoviz.config.Constants.DEMO_NOT_DETECT
import com.dorbero.motoviz.config.Constants.USE_FAKE
import com.dorbero.motoviz.data.ble.BleDataSource
import com.dorbero.motoviz.data.fake.FakeMotoVizEngine
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.data.Repository as CommonRepository

/**
 * 数据仓库（facade）：ViewModel 只调它，不感知数据来自假引擎还是 BLE。
 * [USE_FAKE] = true 走 [FakeMotoVizEngine]（无硬件跑通全流程）；
 * 置 false 后走 [BleDataSource]。
 */
class Repository private constructor(private val ble: BleDataSource) : CommonRepository(null, null, null) {

    /**
     * Double-checked locking: the ble argument is used only by the first successful call, and
     * later callers get that instance whatever they pass.
     */
    companion object {
        @Volatile
        private var instance: Repository? = null
        fun getInstance(ble: BleDataSource): Repository =
            instance ?: synchronized(this) { instance ?: Repository(ble).also { instance = it } }
    }

    /**
     * Written only on the fake path: 1 after upgradePrepare, 2 after upgradeOver, 0 after
     * upgradeCancel. On BLE, upgradeStatu reads the data source instead.
     */
    @Volatile
    private var fakeUpgradeStatu: Int = 0             // fake 模式升级状态

    /**
     * Together with the two fields below, it is written at once by setUpgradeInfo and read back
     * through firmwareChecksum, newVersion and verUrl.
     */
    @Volatile
    private var firmwareCheck: Int = 0                // 新固件包 checksum

    @Volatile
    private var firmwareNewVersion: Float = 0f        // 新固件版本号

    @Volatile
    private var firmwareUrl: String = ""              // 固件包 URL

    /**
     * Looked up through FakeMotoVizEngine.get() on every access rather than held in a field.
     */
    private val fake get() = FakeMotoVizEngine.get()
    fun isFake() = USE_FAKE

    /** BLE 已连接？（只读取状态） */
    fun isConnected() = if (USE_FAKE) fake.connected else ble.isConnected

    /** 当前所选设备（名称/标识展示用）。 */
    fun selectedDevice(): String = if (USE_FAKE) fake.deviceName else ble.currentName()
    /**
     * The fake path has no MAC, so it returns the device name; connectDevice also stores the fake
     * id as both name and MAC.
     */
    fun selectedMac(): String = if (USE_FAKE) fake.deviceName else ble.currentMac()

    /** 最近一次连过的设备 MAC。 */
    fun lastMac(): String = SPUtils.getInstance().getString("motoviz_last_mac", "")
    /** 最近一次连过的设备名称，用于展示。 */
    fun lastName(): String = SPUtils.getInstance().getString("motoviz_last_name", "")
    /**
     * True if either key is non-empty; saveLastDevice normally writes both.
     */
    fun hasSavedDevice(): Boolean = lastMac().isNotEmpty() || lastName().isNotEmpty()

    /** 记录最近一次连接的设备名称和 MAC（任一为空时用另一个兜底）。 */
    fun saveLastDevice(name: String, mac: String) {
        // If both are blank, nothing is written and the previous device stays saved. Otherwise
        // each blank value is replaced by the other: name "" with mac "X" stores "X" under both
        // keys.
        if (name.isBlank() && mac.isBlank()) return
        SPUtils.getInstance().put(
            "motoviz_last_name",
            name.ifBlank { mac }
        )
        SPUtils.getInstance().put(
            "motoviz_last_mac",
            mac.ifBlank { name }
        )
    }

    // ===== OTA 升级 =====
    fun verUrl(): String = firmwareUrl
    /**
     * Null is stored as "", so verUrl never returns null.
     */
    fun setVerUrl(url: String?) { firmwareUrl = url ?: "" }

    fun newVersion(): Float = firmwareNewVersion

    fun firmwareChecksum(): Int = firmwareCheck

    /** 升级前准备：同时写入 版本号 + 包checksum + 固件包 URL。 */
    fun setUpgradeInfo(url: String?, version: Float, checksum: Int) {
        firmwareUrl = url ?: ""
        firmwareNewVersion = version
        firmwareCheck = checksum
    }

    fun upgradeStatu(): Int = if (USE_FAKE) fakeUpgradeStatu else ble.upgradeStatu()
    fun upgradeCancel() {
        // Resets the fake status to 0 and sends the same 5017 code as prepare and over, so one
        // listener can follow every status change.
        if (USE_FAKE) { fake.stopUpgrade(); fakeUpgradeStatu = 0; NotifyUtil.getInstance().send(5017) }
        else ble.upgradeCancel()
    }
    fun upgradePrepare() {
        if (USE_FAKE) { fakeUpgradeStatu = 1; NotifyUtil.getInstance().send(5017) }
        else ble.upgradePrepare()
    }
    /** 升级完成。 */
    fun upgradeOver(check: Int) {
        // The check value is ignored on the fake path. Clearing the URL makes verUrl return ""
        // after completion.
        if (USE_FAKE) { fakeUpgradeStatu = 2; firmwareUrl = ""; NotifyUtil.getInstance().send(5017) }
        else ble.upgradeOver(check)
    }
    fun upgrade(data: ByteArray?, listener: UpgradeListener?) {
        // On the fake path the data bytes are ignored, and a null listener means nothing starts.
        if (USE_FAKE) listener?.let { fake.startUpgrade(it) } else ble.upgrade(data, listener)
    }
    /**
     * Fake mode returns one fixed entry. On BLE, a null or blank name is replaced by the MAC, so
     * the label falls back to the address.
     */
    fun scanDevices(): List<ScanDevice> =
        if (USE_FAKE) listOf(ScanDevice("MovtoViz-8B6F", "MovtoViz-8B6F"))
        else ble.scannedDevices().map { ScanDevice(it.name.orEmpty().ifBlank { it.mac }, it.mac) }

    /** 仅 fake 模式：设置连接状态及设备在位态，并发送连接变化通知。 */
    fun setConnected(connected: Boolean) {
        // Does nothing when USE_FAKE is false.
        if (USE_FAKE) {
            fake.connected = connected
            if (connected) {
                // With DEMO_NOT_DETECT set, a fake connection reports motor, sensor and rotor all
                // absent.
                fake.motorPresent = !DEMO_NOT_DETECT
                fake.sensorPresent = !DEMO_NOT_DETECT
                fake.rotorPresent = !DEMO_NOT_DETECT
            } else {
                // Disconnecting drops any pending firmware URL.
                firmwareUrl = ""
            }
            NotifyUtil.getInstance().send(5001)
        }
    }

    /** 请求连接：真实走 BLE；fake 直接接入。 */
    fun connectDevice(id: String) {
        if (!USE_FAKE) {
            // The id may be either a MAC or a name, and the first scanned match wins. An unmatched
            // id is used as the MAC as-is.
            val device = ble.scannedDevices().firstOrNull { it.mac == id || it.name == id }
            val mac = device?.mac ?: id
            // The name falls back from the scanned name to the last saved name, then to the MAC:
            // an unnamed match with no saved name is stored under its MAC.
            val name = device?.name.orEmpty().ifBlank { lastName().ifBlank { mac } }
            // The device is persisted before the connection is attempted, whether or not it later
            // succeeds.
            saveLastDevice(name, mac)
            ble.connect(mac)
        } else {
            // setConnected marks the fake device present and sends the connection notification.
            fake.deviceName = id; saveLastDevice(id, id); setConnected(true)
        }
    }

    /** 开始扫描；fake 模式直接发送扫描相关通知。 */
    fun startScan() {
        // No scan runs on the fake path; only the two notifications are sent, immediately.
        if (USE_FAKE) {
            NotifyUtil.getInstance().send(5016)
            NotifyUtil.getInstance().send(5009)
        } else ble.startScan()
    }
    fun stopScan() { if (!USE_FAKE) ble.stopScan() }

    // ===== 设备在位 =====
    /** 马达是否在位：fake 模式下返回模拟值（[FakeMotoVizEngine.motorPresent]），真机恒 true。 */
    fun isMotorPresent() = if (USE_FAKE) fake.motorPresent else true
    /** 传感器是否在位：fake 模式下返回模拟值（[FakeMotoVizEngine.sensorPresent]），真机恒 true。 */
    fun isSensorPresent() = if (USE_FAKE) fake.sensorPresent else true
    /**
     * Same pattern as motor and sensor presence.
     */
    fun isRotorPresent() = if (USE_FAKE) fake.rotorPresent else true

    // ===== 自动测试 =====
    fun startAuto() { if (USE_FAKE) fake.startAuto() else ble.startAutoTest(true) }
    /**
     * On BLE, cancelling reuses the start command with false.
     */
    fun cancelAuto() { if (USE_FAKE) fake.cancelAuto() else ble.startAutoTest(false) }
    fun autoResult(): AutoAnalyzeResult = if (USE_FAKE) fake.autoResult else ble.latestAutoResult()

    // ===== 专家模式 =====
    fun startExpert() { if (USE_FAKE) fake.startExpert() else ble.expertCtrl(true) }
    fun stopExpert() { if (USE_FAKE) fake.stopExpert() else ble.expertCtrl(false) }
    /** 下发专家模式油门（方向 + 百分比）。 */
    fun setExpertThrottle(rev: Boolean, percent: Int) {
        if (USE_FAKE) fake.setExpertThrottle(rev, percent) else ble.queryExpert(rev, percent)
    }
    fun expertData(): ExpertRealtime = if (USE_FAKE) fake.expert else ble.latestExpert()

    // ===== 传感器 =====
    fun startSensor() { if (USE_FAKE) fake.startSensor() else ble.sensorCtrl(true) }
    fun stopSensor() { if (USE_FAKE) fake.stopSensor() else ble.sensorCtrl(false) }
    fun sensorData(): SensorStatusData = if (USE_FAKE) fake.sensor else ble.latestSensor()

    // ===== 转子 =====
    fun startRotor() { if (USE_FAKE) fake.refreshRoto() else ble.rotorCtrl(true) }     // fake：等同于刷新
    fun stopRotor() { if (!USE_FAKE) ble.rotorCtrl(false) }                             // fake 无停止语义
    /**
     * This and markCalibrated affect only the fake engine; on BLE they do nothing.
     */
    fun refreshRoto() { if (USE_FAKE) fake.refreshRoto() }
    fun markCalibrated() { if (USE_FAKE) fake.markCalibrated() }
    fun rotoData(): RotoVizResult = if (USE_FAKE) fake.roto else ble.latestRotor()

    // ===== 校准 =====
    /** 开始校准；fake 无校准语义 → no-op。 */
    fun startCalibration() { if (!USE_FAKE) ble.calibCtrl(true) }
    /** 退出校准。fake no-op。 */
    fun stopCalibration() { if (!USE_FAKE) ble.calibCtrl(false) }
    /** 校准状态；fake 返回默认值。 */
    fun calibration(): CalibrationStatus =
        if (USE_FAKE) com.dorbero.motoviz.bean.CalibrationStatus() else ble.latestCalib()

    // ===== 车况/故障（fake 无故障） =====
    /** 当前故障码（0=无）；fake 恒 0。 */
    fun faultCode(): Int = if (USE_FAKE) 0 else ble.faultCode()
    /** 设备状态；fake 返回默认值。 */
    fun deviceStatus(): DeviceStatus = if (USE_FAKE) DeviceStatus() else ble.deviceStatus()

    // ===== 设置 =====
    fun settings(): SystemSettings = if (USE_FAKE) fake.settings else ble.settings()
    fun updateSetting(type: Int, value: Int) {
        // The type and value pass through unchanged to the active source.
        if (USE_FAKE) fake.settings.apply(type, value) else ble.setSystem(type, value)
    }
    fun factoryReset() { if (USE_FAKE) fake.factoryReset() else ble.factoryReset() }
    /** 真机：从设备拉取当前设置。 */
    fun getSystemFromDevice() { if (!USE_FAKE) ble.getSystem() }

    // ===== 保存马达/转子 =====
    /** 保存马达档案（由 fake 引擎实现）。 */
    // The engine stores its own current result, so on the BLE path it is first given the device's.
    fun saveMotor(name: String): Long { if (!USE_FAKE) fake.autoResult = ble.latestAutoResult(); return fake.saveMotor(name) }
    /**
     * Same hand-off as saveMotor, using the device's latest rotor result.
     */
    fun saveRotor(name: String): Long { if (!USE_FAKE) fake.roto = ble.latestRotor(); return fake.saveRotor(name) }

    // ===== 历史（由 fake 引擎实现） =====
    fun loadHistory(type: Int): List<HistoryRecord> = fake.loadHistory(type)
    /**
     * This and the history calls below ignore USE_FAKE and always act on the fake engine's
     * records.
     */
    fun loadHistoryIds(ids: List<Long>): List<HistoryRecord> = fake.loadHistoryIds(ids)
    fun renameHistory(id: Long, name: String) = fake.renameHistory(id, name)
    fun deleteHistory(id: Long) = fake.deleteHistory(id)
    fun clearHistory(type: Int) = fake.clearHistory(type)
}
