/*
 * Drives the home screen's device connection and sends repository notifications to the UI through
 * observable fields and one-shot SingleLiveData events. initData refreshes the connection state,
 * then after a short delay either reconnects the last saved device or opens the device picker. In
 * demo mode the reconnect is direct; otherwise it scans and matches in onScanUpdate. The
 * autoConnectingSaved flag is shared by tryAutoConnectOrScan, openSelectDevice, onScanUpdate and
 * the connection branch of call, and decides whether scan results connect silently or show the
 * picker. Fault notifications pass through FaultGate, which onResume and onPause switch, and
 * isUpdateDialogFirst limits upgrade prompts until the connection changes.
 */
package com.dorbero.motoviz.model.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.motoviz.bean.AlertEvent
import com.dorbero.motoviz.config.FaultGate
import com.dorbero.motoviz.data.Repository
import com.dorbero.motoviz.data.ScanDevice
import com.dorbero.motoviz.model.auto.AutoAnalyzeActivity
import com.dorbero.motoviz.model.expert.ExpertTestActivity
import com.dorbero.motoviz.model.history.HistoryListActivity
import com.dorbero.motoviz.model.rotoviz.RotoVizActivity
import com.dorbero.motoviz.model.sensor.SensorStatusActivity
import com.dorbero.motoviz.model.setting.SettingActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

/**
 * 首页 ViewModel：连接状态机（自动连接上次设备 / 弹选择设备框）、告警分发、升级提示。
 */
class MotoVizHomeViewModel : BaseViewModel<Repository>() {

    /** 是否已连接设备 */
    val connected = ObservableBoolean(false)

    /** 顶部设备标签（显示当前选中设备名，未连接为空） */
    val deviceLabel = ObservableField<String>("")

    /** 蓝牙扫描到的设备列表 */
    val scanList = ObservableField<List<ScanDevice>>(emptyList())

    /** 升级：强制升级弹窗 */
    val forceUpgradeDialog = SingleLiveData<Void>()

    /** 升级：非强制升级弹窗 */
    val noticeUpgradeDialog = SingleLiveData<Void>()

    /** 弹「选择设备」框 */
    val selectDeviceDialog = SingleLiveData<Void>()

    /** 关闭选择设备弹窗（连接成功后） */
    val dismissSelectDevice = SingleLiveData<Void>()

    /** 告警弹窗 */
    val alertDialog = SingleLiveData<AlertEvent>()

    /** 自动连接标志：true=正在重连上次已选设备（此时扫到符合设备即自动连、无需弹框） */
    private var autoConnectingSaved = false

    /** 告警门控：随 onResume/onPause 开关（见 FaultGate） */
    private val faults = FaultGate()

    /** 升级弹窗只弹一次；连接状态变化时重置 */
    var isUpdateDialogFirst = true

    val backClick = BindingCommand<Void>({ finish() })

    val settingClick = BindingCommand<Void>({ startActivity(SettingActivity::class.java) })

    /**
     * Opening the picker by hand also cancels any pending silent reconnect, because
     * openSelectDevice clears autoConnectingSaved.
     */
    val bleClick = BindingCommand<Void>({ openSelectDevice() })

    /**
     * Each analysis entry (auto, expert, sensor, roto) goes through ensureConnected; history and
     * settings open without a device.
     */
    val autoClick = BindingCommand<Void>({
        if (ensureConnected()) startActivity(AutoAnalyzeActivity::class.java)
    })

    val expertClick = BindingCommand<Void>({
        if (ensureConnected()) startActivity(ExpertTestActivity::class.java)
    })

    val sensorClick = BindingCommand<Void>({
        if (ensureConnected()) startActivity(SensorStatusActivity::class.java)
    })

    val rotoClick = BindingCommand<Void>({
        if (ensureConnected()) startActivity(RotoVizActivity::class.java)
    })

    val historyClick = BindingCommand<Void>({ startActivity(HistoryListActivity::class.java) })

    /** 业务入口：自动连接上次设备 / 弹选择设备框 */
    override fun initData() {
        super.initData()
        refreshStatus()
        registerNotify()
        // 延迟 80ms 再尝试自动连接
        delay({ tryAutoConnectOrScan() }, 80)
    }

    /** 进入前台：开放告警 */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        faults.setResumed(true)
    }

    /** 退出前台：关闭告警 */
    override fun onPause(owner: LifecycleOwner) {
        // The gate is closed before super.onPause, the reverse of the order in onResume.
        faults.setResumed(false)
        super.onPause(owner)
    }

    /** 事件分发 */
    override fun call(notifyId: Int) {
        // Ids not listed here fall through the when and are ignored.
        when (notifyId) {
            // 连接状态变化 → 更新标签；connected 时关闭选择设备弹窗
            5001 -> {
                // Any connection change, whether connect or disconnect, re-arms the one-time
                // upgrade prompt.
                isUpdateDialogFirst = true
                refreshStatus()                        // ← 先更新连接状态
                if (connected.get()) {
                    autoConnectingSaved = false        // 连上即清自动连接标志，避免后续扫描误自动连接别的设备
                    dismissSelectDevice.call()
                }
            }
            // 扫描结果 / 自动连接判定
            5009 -> onScanUpdate(true)
            // With isScan false, a scan with no match keeps waiting for the saved device; only an
            // update with isScan true gives up and falls back to the picker.
            5016 -> onScanUpdate(false)
            // 故障告警
            5019 ->
                faults.onFault(
                    code = repository.faultCode(),
                    showDialog = { alert -> alertDialog.value = alert },
                    showModeFault = { showModeFault() },
                    stringRes = { getString(it.toInt()) }
                )
            // 升级提示：仅弹一次
            5014 ->
                if (isUpdateDialogFirst) delay({ noticeUpgradeDialog.call(); isUpdateDialogFirst = false }, 0)
            // This follows the same one-shot rule as the notice prompt. Whichever prompt runs
            // first clears isUpdateDialogFirst inside its delayed block, which suppresses the
            // other until the next connection change.
            5015 ->
                if (isUpdateDialogFirst) delay({ forceUpgradeDialog.call(); isUpdateDialogFirst = false }, 0)
        }
    }

    /** 升级下载地址 */
    fun verUrl(): String = repository.verUrl()

    /** 当前选中设备 id：已连接取当前选中，未连接取上次设备，都无则空 */
    fun selectedId(): String? {
        // When connected, the selected mac is preferred, then the selected device name. When not
        // connected, the last mac is preferred, then the last name, and null is returned only when
        // both are blank; e.g. lastMac "" and lastName "Bike" gives "Bike".
        val v = if (repository.isConnected()) {
            repository.selectedMac().ifBlank { repository.selectedDevice() }
        } else {
            repository.lastMac().ifBlank { repository.lastName() }.ifBlank { null }
        }
        return v
    }

    /** 选择设备框回调：用户选择了某设备 */
    fun onDeviceSelected(id: String) {
        // The connect result is not awaited; refreshStatus reads whatever isConnected reports
        // right after the call.
        repository.connectDevice(id)
        refreshStatus()
    }

    /** 取消扫描 */
    fun onSelectCancel() = repository.stopScan()

    /**
     * 进 App：有上次已选设备 → 设自动连接标志，演示模式直接连接，真蓝牙开始扫描（扫到后在 onScanUpdate 中连接）；
     * 无设备 → 开始扫描 & 弹选择设备框
     */
    private fun tryAutoConnectOrScan() {
        if (repository.isConnected()) return   // 已连 → 标签已由 refreshStatus 设好，不弹不连
        if (repository.hasSavedDevice()) {
            // The flag is set before connecting or scanning, so the first scan update is treated
            // as a reconnect attempt rather than showing the picker.
            autoConnectingSaved = true
            // Demo mode connects by last name first, then by mac, which is the reverse of the
            // mac-first order in selectedId.
            if (repository.isFake()) {
                // 演示模式：直接连接上次已选设备
                repository.connectDevice(repository.lastName().ifBlank { repository.lastMac() })
                refreshStatus()
            } else {
                // 真蓝牙：开始扫描；扫到上次设备后在 onScanUpdate 中连接，期间不弹选择设备框
                repository.startScan()
            }
        } else {
            openSelectDevice()
        }
    }

    /** 打开选择设备框：开始扫描并刷新列表 */
    private fun openSelectDevice() {
        // The flag is cleared so that scan updates arriving while the picker is open only refresh
        // the list instead of connecting to the saved device.
        autoConnectingSaved = false
        repository.startScan()
        // The list is filled from the repository's current cache before any new scan result
        // arrives.
        refreshScanList()
        selectDeviceDialog.call()
    }

    /**
     * 扫描结果回调：
     * - 自动连接上次已选中的设备：扫描结果中匹配到上次设备则直接连接
     * - 否则：刷新列表并弹选择设备框
     *
     * @param isScan true 时若仍未匹配到上次设备则放弃自动连接
     */
    private fun onScanUpdate(isScan: Boolean) {
        // 刷新列表
        refreshScanList()
        // 自动连接上次已选中设备：扫描结果中匹配到就连（不弹框）
        if (autoConnectingSaved && !repository.isConnected()) {
            // 按 mac 或名称匹配上次设备
            val mac = repository.lastMac()
            val name = repository.lastName()
            // A device matches if its id equals the saved mac, or if its name or id equals the
            // saved name, so a device saved by name can still be found; the first match wins.
            val target = repository.scanDevices().find { it.id == mac || it.name == name || it.id == name }
            if (target != null) {
                // Returning here skips the picker call for this update.
                repository.connectDevice(target.id)
                refreshStatus()
                return
            } else if (isScan) {
                // 仍未扫到上次设备 → 停止自动连接等待，转为手动选择
                autoConnectingSaved = false
            }
        }
        // 非自动连接等待时弹选择设备框
        if (!autoConnectingSaved) selectDeviceDialog.call()
    }

    /** 从 Repository 缓存刷新扫描列表 */
    private fun refreshScanList() {
        // The whole list is replaced with the repository's current scan cache on every update.
        scanList.set(repository.scanDevices())
    }

    /** 模式故障 → 弹提示（按设备模式区分文案） */
    private fun showModeFault() {
        val text = when (repository.deviceStatus().mode) {
            2 -> getString(R.string.device_disconnect)
            3 -> getString(R.string.device_disconnect)
            else -> getString(R.string.device_disconnect)
        }
        // The alert is built with the alert_title string as its title and cancelable set to false.
        alertDialog.setValue(AlertEvent(getString(R.string.alert_title), text, cancelable = false))
    }

    /** 功能入口二次校验：未连接则弹选择设备框并返回 false */
    private fun ensureConnected(): Boolean {
        // This reads the cached connected field set by refreshStatus, not the repository, so it is
        // only as current as the last refresh.
        if (connected.get()) return true
        openSelectDevice()
        return false
    }

    /** 从 Repository 拉取连接状态与标签（连接成功后保存最近设备） */
    private fun refreshStatus() {
        connected.set(repository.isConnected())
        deviceLabel.set(if (connected.get()) repository.selectedDevice() else "")
        // This runs on every refresh while connected, so each connection notification, manual
        // selection or demo connect saves the selected name and mac again as the last device.
        if (connected.get()) repository.saveLastDevice(repository.selectedDevice(), repository.selectedMac())  // 自动连接：记住最近连接（名称 + mac）
    }
}
