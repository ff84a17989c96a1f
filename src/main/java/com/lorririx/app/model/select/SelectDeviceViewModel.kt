/*
 * Builds the add-device list from two sources: a nearby section filled by repeated BLE scans and a
 * manual section of the predefined visible devices, both published as one list through mListDatas.
 * Scan results are first checked against the key sets, then posted to a main-looper handler,
 * queued in pendingScanAdds and flushed in 80 ms batches ahead of the manual header. Scanning runs
 * only between onResume and onPause, in 8 s rounds, each started 8 s after the previous round
 * reports finished. Codes already stored in the database are cached as keys and used both to hide
 * scan results and to skip re-adding. Section header items belong to the language in boundLanguage
 * and are rebuilt when that language changes.
 */
package com.lorririx.app.model.select

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.lorririx.app.data.dao.AppDatabase
import com.lorririx.app.data.dao.DeviceDataManager
import com.lorririx.app.data.dao.DeviceItem
import com.lorririx.app.data.dao.DeviceItemHelper
import com.lorririx.app.model.main.MainViewModel
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.Utils
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * 添加设备页：扫描到的设备按 [SelectScanDeviceItemViewModel] 展示。
 */
class SelectDeviceViewModel : ToolbarViewModel() {

    /**
     * Language the section items were last built for, set in ensureSectionItems; it is null until
     * the first build, so the comparison in initData then clears items that are still null.
     */
    private var boundLanguage: String? = null

    @JvmField
    var mListDatas = ObservableField<ArrayList<BaseItemViewModel<*>>>(ArrayList())

    var selectedCount = ObservableField(0)

    /**
     * Set by loadDevices; a language change on resume triggers a reload only after this is true.
     */
    private var devicesLoaded = false
    private var nearbyHeader: SelectSectionHeaderItemViewModel? = null
    private var manualHeader: SelectSectionHeaderItemViewModel? = null
    private var scanningHint: SelectScanningHintItemViewModel? = null

    private var manualDevices = ArrayList<SelectDeviceItemViewModel>()
    private var scanDevices = ArrayList<SelectScanDeviceItemViewModel>()
    /**
     * Keys from deviceCodeKey for devices already stored; rebuilt by refreshAddedDeviceCache and
     * extended after each successful save.
     */
    private val addedDeviceCodeKeys: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    /**
     * Keys already accepted from scan results; only initData clears it, so within one session a
     * device is queued at most once.
     */
    private val scannedDeviceCodeKeys: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    private val scanHandler = Handler(Looper.getMainLooper())
    private var isScanning = false
    /**
     * The isScanning check stops a round that was already posted from starting after
     * stopDeviceScan.
     */
    private val scanNextRunnable = Runnable {
        if (isScanning) {
            BleUtil.getInstance().scan()
        }
    }

    /** 扫描回调先入队，再批量刷新 [mListDatas]。 */
    private val pendingScanAdds = ArrayList<SelectScanDeviceItemViewModel>()
    /**
     * True while listRefreshRunnable is posted, so a burst of scan results shares one refresh.
     */
    private var listRefreshScheduled = false
    private val listRefreshRunnable = Runnable {
        listRefreshScheduled = false
        flushPendingScanAdds()
    }

    companion object {
        /** 每轮扫描时长（ms）。系统扫描超时与下一轮启动间隔保持一致。 */
        private const val SCAN_TIMEOUT_MS = 8_000L
        private const val SCAN_INTERVAL_MS = 8_000L
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.app.R.string.app_name))
        selectedCount.set(0)
        setRightText(getString(com.lorririx.library.R.string.add_to))
        setRightSelect(false)
        scanDevices = ArrayList()
        scannedDeviceCodeKeys.clear()
        // Section items survive re-initialisation unless the language changed; otherwise their
        // texts are just updated in place.
        if (boundLanguage != LanguageUtil.getLanguage()) {
            clearSectionItems()
        }
        loadDevices()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshLocalizedTexts()
        startDeviceScan()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopDeviceScan()
    }

    /**
     * With nothing selected the click does nothing beyond the base handling.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if (selectedCount.get() != 0) {
            saveSelectedDevices()
        }
    }

    /** 加载预定义设备列表。 */
    fun loadDevices() {
        // The cache is refreshed before the items are built, so isDeviceAdded answers from the
        // current database while they are created.
        refreshAddedDeviceCache()
        val helper = DeviceItemHelper.getInstance()
        val deviceItems = helper.getDefaultDeviceItems()
        val list = ArrayList<SelectDeviceItemViewModel>()
        // Positions are 1-based and count hidden items too: if the third default item is hidden,
        // the fourth still gets position 4.
        for ((index, item) in deviceItems.withIndex()) {
            if (!helper.isDeviceVisible(item.deviceCode)) continue
            list.add(SelectDeviceItemViewModel(this, item, index + 1))
        }
        manualDevices = list
        devicesLoaded = true
        rebuildList()
        updateSelectedCount()
    }

    /** 若尚未加载则加载设备列表 */
    fun ensureDevicesLoaded() {
        if (!devicesLoaded) {
            loadDevices()
        }
    }

    fun isDeviceAdded(deviceCode: String): Boolean = addedDeviceCodeKeys.contains(deviceCodeKey(deviceCode))

    /** 保存选中的设备 */
    fun saveSelectedDevices() {
        // A linked set drops duplicate codes and keeps list order for the database call.
        val selectedCodes = linkedSetOf<String>()
        collectSelectedCodes(manualDevices, selectedCodes)
        if (selectedCodes.isEmpty()) return

        val db = AppDatabase.getInstance(getApplication<Application>())
        // Keys are cached and the page closes only when the insert succeeds; on failure the page
        // and its selection stay as they were.
        if (DeviceDataManager.addDevices(db, ArrayList(selectedCodes))) {
            addedDeviceCodeKeys.addAll(selectedCodes.map(::deviceCodeKey))
            finish()
        }
    }

    /**
     * Items marked as added are skipped even if still selected, so only new codes are returned; a
     * null list adds nothing.
     */
    private fun collectSelectedCodes(
        list: ArrayList<SelectDeviceItemViewModel>?,
        out: LinkedHashSet<String>,
    ) {
        if (list == null) return
        for (item in list) {
            if (!item.isAdded.get() && item.isSelected.get()) {
                out.add(item.deviceCode)
            }
        }
    }

    /** 更新选中数量 */
    fun updateSelectedCount() {
        val selectedCodes = linkedSetOf<String>()
        collectSelectedCodes(manualDevices, selectedCodes)
        selectedCount.set(selectedCodes.size)
        setRightSelect(selectedCodes.isNotEmpty())
    }

    /**
     * 扫描列表中点击设备：持久化后关闭本页。
     */
    fun addScanDeviceAndOpen(position: Int, deviceCode: String) {
        // A device already stored skips the database and just opens; otherwise a refused capacity
        // check or a failed insert returns early with scanning still running. On success the scan
        // stops and MainViewModel.pendingOpenDevicePosition takes the item position before the
        // page closes.
        val db = AppDatabase.getInstance(getApplication<Application>())
        val key = deviceCodeKey(deviceCode)
        if (key !in addedDeviceCodeKeys) {
            if (!DeviceDataManager.canAddDevice(db)) return
            if (!DeviceDataManager.addDevice(db, deviceCode)) return
            addedDeviceCodeKeys.add(key)
        }
        stopDeviceScan()
        MainViewModel.pendingOpenDevicePosition = position
        finish()
    }

    /**
     * The set is cleared first, so a null result from getAllDevices leaves no code marked as
     * added.
     */
    private fun refreshAddedDeviceCache() {
        addedDeviceCodeKeys.clear()
        DeviceDataManager.getAllDevices(AppDatabase.getInstance(getApplication<Application>()))?.forEach { entity ->
            addedDeviceCodeKeys.add(deviceCodeKey(entity.getDeviceCode()))
        }
    }

    private fun refreshLocalizedTexts() {
        setTitleText(getString(com.lorririx.app.R.string.app_name))
        setRightText(getString(com.lorririx.library.R.string.add_to))
        val currentLanguage = LanguageUtil.getLanguage()
        // After a language change the whole list is rebuilt; loadDevices reaches
        // ensureSectionItems through rebuildList, which records the new language.
        if (devicesLoaded && currentLanguage != boundLanguage) {
            clearSectionItems()
            loadDevices()
            return
        }
        ensureSectionItems()
    }

    /**
     * Nulling the items makes ensureSectionItems create fresh objects instead of retitling the old
     * ones.
     */
    private fun clearSectionItems() {
        nearbyHeader = null
        manualHeader = null
        scanningHint = null
    }

    /**
     * Existing header and hint objects are retitled rather than replaced, so list entries that
     * still reference them keep working.
     */
    private fun ensureSectionItems() {
        boundLanguage = LanguageUtil.getLanguage()
        val nearbyTitle = getString(com.lorririx.library.R.string.nearby_dev_section_title)
        val manualTitle = getString(com.lorririx.library.R.string.add_manully)
        val scanHint = getString(com.lorririx.library.R.string.nearby_dev_scanning_hint)
        if (nearbyHeader == null) {
            nearbyHeader = SelectSectionHeaderItemViewModel(this, nearbyTitle)
        } else {
            nearbyHeader!!.setTitle(nearbyTitle)
        }
        if (manualHeader == null) {
            manualHeader = SelectSectionHeaderItemViewModel(this, manualTitle)
        } else {
            manualHeader!!.setTitle(manualTitle)
        }
        if (scanningHint == null) {
            scanningHint = SelectScanningHintItemViewModel(this, scanHint)
        } else {
            scanningHint!!.setHint(scanHint)
        }
    }

    /**
     * The list order is the nearby header, then either the scanning hint or the scan items, then
     * the manual header and the manual items; the non-null assertions rely on ensureSectionItems
     * above.
     */
    private fun rebuildList() {
        ensureSectionItems()
        val list = ArrayList<BaseItemViewModel<*>>()
        list.add(nearbyHeader!!)
        if (scanDevices.isEmpty()) {
            list.add(scanningHint!!)
        } else {
            list.addAll(scanDevices)
        }
        list.add(manualHeader!!)
        list.addAll(manualDevices)
        mListDatas.set(list)
    }

    /**
     * 延迟 80ms 合并刷新，已排期时不重复排期。
     */
    private fun scheduleListRefresh() {
        if (listRefreshScheduled) return
        listRefreshScheduled = true
        scanHandler.postDelayed(listRefreshRunnable, 80L)
    }

    /** 将入队的扫描项插入到手动添加分组之前。 */
    private fun flushPendingScanAdds() {
        // With no published list yet, the queued items are merged into scanDevices and the list is
        // built from scratch.
        if (pendingScanAdds.isEmpty()) return
        val old = mListDatas.get()
        if (old.isNullOrEmpty()) {
            scanDevices.addAll(pendingScanAdds)
            pendingScanAdds.clear()
            rebuildList()
            return
        }
        val next = ArrayList(old)
        var changed = false
        val scanningIdx = next.indexOfFirst { it is SelectScanningHintItemViewModel }
        if (scanningIdx >= 0) {
            next.removeAt(scanningIdx)
            changed = true
        }
        // The insert point is the manual header, or any header other than the nearby one, or the
        // end. For [nearby header, hint, manual header, m1], removing the hint gives index 1, and
        // two new items land at 1 and 2.
        var insertAt = next.indexOfFirst { it === manualHeader || it is SelectSectionHeaderItemViewModel && it !== nearbyHeader }
        if (insertAt < 0) insertAt = next.size
        for (item in pendingScanAdds) {
            val k = deviceCodeKey(item.deviceCode)
            // Codes already shown are skipped, so one refresh never adds a duplicate.
            if (scanDevices.any { deviceCodeKey(it.deviceCode) == k }) continue
            scanDevices.add(item)
            next.add(insertAt++, item)
            changed = true
        }
        pendingScanAdds.clear()
        // The list is republished only if the hint was removed or an item was inserted.
        if (changed) {
            mListDatas.set(next)
        }
    }

    /** 开始查询设备蓝牙设备 */
    private fun startDeviceScan() {
        // Location permissions are checked; without GPS or Bluetooth enabled, or with permission
        // denied, no scan starts and nothing is reported.
        PermissionUtil.checkBlePermissions(
            getApplication<Application>(),
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!AppUtil.isOPenGps(getApplication<Application>())) return
                    if (!BleUtil.getInstance().isEnable()) return
                    doStartDeviceScan()
                }

                override fun denied(permission: Array<String?>?) {
                }
            }
        )
    }

    /**
     * Any queued next round is cancelled first, so a resume during the gap between rounds does not
     * start two scans.
     */
    private fun doStartDeviceScan() {
        scanHandler.removeCallbacks(scanNextRunnable)
        BleUtil.getInstance().init(Utils.getContext())
        val allDeviceNames = getApplication<Application>().resources.getStringArray(com.lorririx.app.R.array.AllDevice)
        val deviceList = ArrayList(allDeviceNames.toList())
        // Results are filtered by the names in the AllDevice array, and each round ends after
        // SCAN_TIMEOUT_MS.
        val config = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setDeviceName(true, deviceList)
            .setScanTimeOut(SCAN_TIMEOUT_MS.toInt())
            .build()
        BleUtil.getInstance().setScanRuleConfig(config)
        BleUtil.getInstance().setIsScanBeen(false)
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun scanFinish(devices: List<BleDevice>) {
                scheduleNextScan()
            }

            override fun scanning(device: BleDevice) {
                handleScannedDevice(device)
            }

            override fun startScan(isSuccess: Boolean) {
            }
        })
        // This is set before scan() so that scanNextRunnable and scheduleNextScan accept the next
        // rounds.
        isScanning = true
        BleUtil.getInstance().scan()
    }

    /**
     * Each finished round schedules exactly one next round, SCAN_INTERVAL_MS later, replacing any
     * round already queued.
     */
    private fun scheduleNextScan() {
        if (!isScanning) return
        scanHandler.removeCallbacks(scanNextRunnable)
        scanHandler.postDelayed(scanNextRunnable, SCAN_INTERVAL_MS)
    }

    /**
     * This does nothing when no scan is running. Otherwise it drops queued but unflushed results
     * and both pending runnables; scannedDeviceCodeKeys keeps its keys.
     */
    private fun stopDeviceScan() {
        if (!isScanning) return
        isScanning = false
        listRefreshScheduled = false
        scanHandler.removeCallbacks(scanNextRunnable)
        scanHandler.removeCallbacks(listRefreshRunnable)
        pendingScanAdds.clear()
        BleUtil.getInstance().setIsScanBeen(false)
        BleUtil.getInstance().cancelScan()
    }

    /**
     * The BLE name is mapped to a position and then to a code; an empty name, a position of 0 or
     * below, or a hidden code is ignored.
     */
    private fun handleScannedDevice(device: BleDevice?) {
        if (device == null) return
        val bleName = device.name
        if (bleName.isNullOrEmpty()) return
        val helper = DeviceItemHelper.getInstance()
        val imagePosition = helper.getPositionByBleName(bleName)
        if (imagePosition <= 0) return
        val deviceCode = helper.getDeviceCodeByPosition(imagePosition)
        if (!helper.isDeviceVisible(deviceCode)) return
        val key = deviceCodeKey(deviceCode)
        if (key in scannedDeviceCodeKeys || key in addedDeviceCodeKeys) return
        // The add result guards the case where another callback accepted the same key after the
        // check above.
        if (!scannedDeviceCodeKeys.add(key)) return

        // On the main looper the checks are repeated, because a save or an earlier queued item may
        // have taken the code since the callback.
        scanHandler.post {
            if (key in addedDeviceCodeKeys) return@post
            if (scanDevices.any { deviceCodeKey(it.deviceCode) == key }) return@post
            if (pendingScanAdds.any { deviceCodeKey(it.deviceCode) == key }) return@post
            val deviceItem = DeviceItem(deviceCode, imagePosition)
            val scanItem = SelectScanDeviceItemViewModel(this@SelectDeviceViewModel, deviceItem, imagePosition)
            pendingScanAdds.add(scanItem)
            scheduleListRefresh()
        }
    }

    /**
     * Null and empty codes map to the same key, so they count as one device in every set.
     */
    private fun deviceCodeKey(deviceCode: String?): String {
        return deviceCode?.ifEmpty { "pos_empty" } ?: "pos_empty"
    }
}
