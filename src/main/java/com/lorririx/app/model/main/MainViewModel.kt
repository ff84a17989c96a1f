/*
 * Builds the main screen's list of device entries, each a MainItemViewModel tied to a position
 * number from 1 to 11 that jump() turns into a module repository and a start activity. When
 * AppUtil.sAppId is 2, the list is read from the database on every init and resume. While the
 * screen is resumed, a repeating BLE scan looks for advertised devices not yet added and raises
 * nearbyDevPrompt. For any other sAppId, the list is a fixed set chosen by package name and no
 * scan runs. The prompt flow is guarded by isPromptShowing and a process-wide set of cancelled
 * keys. Confirming a prompt, or resuming with pendingOpenDevicePosition set, leads into checkBle,
 * which checks permissions, location and Bluetooth before calling jump.
 */
package com.lorririx.app.model.main

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.model.air_main.AirMainActivity
import com.dorbero.camber.model.camber_main.CamberMainActivity
import com.dorbero.esclink.model.esclink.EscLinkActivity
import com.dorbero.gps.model.gps_main.GpsMainActivity
import com.dorbero.temp.model.search.SearchActivity
import com.dorbero.weigh.model.launch.LaunchActivity
import com.lorririx.app.R
import com.lorririx.app.data.dao.AppDatabase
import com.lorririx.app.data.dao.DeviceDataManager
import com.lorririx.app.data.dao.DeviceItemHelper
import com.lorririx.app.model.select.SelectDeviceActivity
import com.lorririx.app.model.setting.SettingActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.ble.callback.SScanListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.AppVersionBean
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.progress.OnAppVersionListener
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.Utils

/**
 * Its lifecycle hooks initData, onResume and onPause drive the list loading, the scan loop and the
 * update check.
 */
class MainViewModel : ToolbarViewModel() {
    /**
     * Passed through NetUtil.serverUrl before checkAppVersion sends the request.
     */
    val QUEST_APP_VERSION_URL = "http://upgrade-server.example/api/upgrade"

    /**
     * Exposed as a plain field so binding and Java code read it directly; initData replaces it
     * with R.layout.sk_main_item when sAppId is 2.
     */
    @JvmField
    var layoutId = R.layout.main_item

    // 主界面为“已添加设备列表”时：后台扫描到该设备广播后弹窗（用户可点确定再添加）
    val nearbyDevPrompt = SingleLiveData<NearbyDevicePrompt>()
    /**
     * Written from mDatas' size at the end of skDeviceItem, so it counts shown entries rather than
     * database rows; hidden or unmapped devices do not count toward the limit in addDeviceClick.
     */
    var deviceCount = ObservableInt(0)

    @JvmField
    var mDatas = ObservableField<ArrayList<MainItemViewModel>>()
    /**
     * Changed only by skDeviceItem, depending on whether the database returned any rows.
     */
    var isEmpty = ObservableField(true)

    var settingClick = BindingCommand<Void>(
        { startActivity(SettingActivity::class.java) })

    var addDeviceClick = BindingCommand<Void>(
        {
            // 最多添加 11 个 item
            if (deviceCount.get() == 11) {
                return@BindingCommand
            }
            startActivity(SelectDeviceActivity::class.java)
        })
    /**
     * Set only when the version check returns a bean whose notice_type is not "none".
     */
    val upgradeDialog= SingleLiveData<AppVersionBean>()


    /**
     * Picks the item layout and the list source by sAppId, then starts the update check. The
     * database branch runs again on every onResume.
     */
    override fun initData() {
        super.initData()
        deviceCount.set(0)
        if (AppUtil.sAppId == 2) {
            layoutId = R.layout.sk_main_item
            skDeviceItem()
        } else {
            layoutId = R.layout.main_item
            oemDeviceItem()
        }
        checkAppVersion()
    }

    // 有待打开的设备时检查蓝牙并打开，否则开始附近设备扫描
    override fun onResume(owner: LifecycleOwner) {
        // The database list is rebuilt on each resume, so changes made while the screen was in the
        // background become visible.
        super.onResume(owner)
        if (AppUtil.sAppId == 2) {
            skDeviceItem()
            val pending = pendingOpenDevicePosition
            if (pending > 0) {
                // The shared value is reset to -1 before checkBle, so a later resume does not open
                // the same device again. Only positive values count, and -1 falls through to
                // scanning. On a resume that opens a device, no nearby scan is started.
                pendingOpenDevicePosition = -1
                checkBle(pending)
            } else {
                startNearbyDeviceScan()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (AppUtil.sAppId == 2) {
            // Mirrors the sAppId check in onResume, so the scan loop only runs while this screen
            // is resumed.
            stopNearbyDeviceScan()
        }
    }

    /**
     * SK 版主界面：从数据库读取设备列表
     */
    fun skDeviceItem() {
        val db = AppDatabase.getInstance(application)
        // 从数据库读取设备列表
        val devices = DeviceDataManager.getAllDevices(db)
        Log.e("skDeviceItem", "   size:${devices.size}    ${devices.isEmpty()}")
        // With no rows, an empty list is still set rather than null, which keeps the size read
        // below from failing.
        if (devices.isEmpty()) {
            isEmpty.set(true)
            mDatas.set(ArrayList())
        } else {
            isEmpty.set(false)
            // 根据数据库中的设备列表创建 MainItemViewModel
            val items = ArrayList<MainItemViewModel>()
            val helper = DeviceItemHelper.getInstance()
            for (device in devices) {
                // 跳过不可见的设备
                if (!helper.isDeviceVisible(device.deviceCode)) continue
                // 根据设备编码查找对应的 position
                val position = getPositionByDeviceCode(device.deviceCode)
                // Unknown codes map to -1 and are skipped. For example, a stored code that maps to
                // 4 adds MainItemViewModel(this, 4).
                if (position > 0) {
                    items.add(MainItemViewModel(this, position))
                }
            }
            mDatas.set(items)
        }
        // The not-null assertion holds because both branches above have just set a list.
        deviceCount.set(mDatas.get()!!.size)
    }

    /**
     * oem版使用写死position
     */
    fun oemDeviceItem() {
        // The positions depend only on the package name. There is no database read here, and
        // deviceCount keeps the 0 set in initData.
        val items = ArrayList<MainItemViewModel>()
        when (application.packageName) {
            "com.gforce.weight" -> {
                items.add(MainItemViewModel(this, 2))
                items.add(MainItemViewModel(this, 5))
                items.add(MainItemViewModel(this, 8))
                items.add(MainItemViewModel(this, 9))
                items.add(MainItemViewModel(this, 11))
            }

            "com.ruddog.gps" -> {
                items.add(MainItemViewModel(this, 1))
                items.add(MainItemViewModel(this, 2))
            }

            "com.gps.hobby" -> {
                items.add(MainItemViewModel(this, 1))
                items.add(MainItemViewModel(this, 2))
                items.add(MainItemViewModel(this, 4))
            }

            "com.hitec.weight" -> {
                items.add(MainItemViewModel(this, 1))
                items.add(MainItemViewModel(this, 3))
            }

            "com.hitec.gravity" -> {
                items.add(MainItemViewModel(this, 3))
            }

            "com.hrp.gps" -> {
                items.add(MainItemViewModel(this, 1))
            }

            else -> {
                // The default set always shows positions 1 to 9; positions 10 and 11 are added
                // only when DeviceItemHelper reports them visible.
                items.add(MainItemViewModel(this, 1))
                items.add(MainItemViewModel(this, 2))
                items.add(MainItemViewModel(this, 3))
                items.add(MainItemViewModel(this, 4))
                items.add(MainItemViewModel(this, 5))
                items.add(MainItemViewModel(this, 6))
                items.add(MainItemViewModel(this, 7))
                items.add(MainItemViewModel(this, 8))
                items.add(MainItemViewModel(this, 9))
                val helper = DeviceItemHelper.getInstance()
                if (helper.isPositionVisible(10)) {
                    items.add(MainItemViewModel(this, 10))
                }
                if (helper.isPositionVisible(11)) {
                    items.add(MainItemViewModel(this, 11))
                }
            }
        }
        mDatas.set(items)
    }

    /**
     * 根据设备编码获取device position
     */
    private fun getPositionByDeviceCode(deviceCode: String): Int {
        // Returns -1 for any code not listed, which skDeviceItem treats as "no entry".
        return when (deviceCode) {
            "GSM020" -> 1
            "SCWS2000" -> 2
            "" -> 3
            "CTG-015 / CTG-016" -> 4
            "TS160 Pro" -> 5
            "TLD001" -> 6
            "RTB001" -> 7
            "TWneo" -> 8
            "FS10-60" -> 9
            "ES001" -> 10
            "ES003" -> 11
            "RT007" -> -1
            else -> -1
        }
    }

    /**
     * 根据位置获取设备编码（委托给 DeviceItemHelper）
     */
    private fun getDeviceCodeByPosition(position: Int): String {
        // Uses the same helper mapping that handleScannedNearbyDevice calls directly, so deletes
        // and prompts agree on a position's code.
        return DeviceItemHelper.getInstance().getDeviceCodeByPosition(position)
    }

    /**
     * 删除设备项
     * @param position 设备位置
     */
    fun deleteItem(position: Int) {
        val deviceCode = getDeviceCodeByPosition(position)
        val db = AppDatabase.getInstance(application)
        // The row is removed by device code, not by list index, so the position passed in must be
        // the entry's device position.
        DeviceDataManager.deleteDeviceByCode(db, deviceCode)
        // Clearing the cancelled key lets a deleted device be offered again by the nearby prompt
        // within the same process.
        cancelledNearbyDeviceKeys.remove(promptKey(position, deviceCode))
        // The list reloads 200 ms after the delete is issued, not immediately.
        delay({
            skDeviceItem()
        }, 200)
    }

    /**
     * 已有权限、定位和蓝牙已开时开始附近设备扫描
     */
    private fun startNearbyDeviceScan() {
        // Uses the check-only permission call rather than checkBlePermissionsAndRequest. The scan
        // therefore starts only when permission is already granted and both location service and
        // Bluetooth are on; otherwise nothing is scanned and the user sees no prompt.
        PermissionUtil.checkBlePermissions(
            application,
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!AppUtil.isOPenGps(application)) return
                    if (!BleUtil.getInstance().isEnable) return
                    doStartNearbyScan()
                }

                override fun denied(permission: Array<String>?) {
                }
            }
        )
    }

    private fun doStartNearbyScan() {
        // Drops any queued re-scan first, so calling this twice does not leave two scan loops
        // running.
        nearbyScanHandler.removeCallbacks(nearbyScanNextRunnable)
        BleUtil.getInstance().init(Utils.getContext())
        // Only devices whose names appear in R.array.AllDevice pass the scan filter. The timeout
        // equals the re-scan delay, so each round runs 3000 ms, then waits 3000 ms in
        // scheduleNextNearbyScan; rounds start about 6000 ms apart.
        val deviceNames = application.resources.getStringArray(R.array.AllDevice).toMutableList()
        BleUtil.getInstance().setScanRuleConfig(
            BleScanRuleConfig.Builder()
                .setAutoConnect(false)
                .setDeviceName(true, deviceNames)
                .setScanTimeOut(NEARBY_SCAN_INTERVAL_MS.toInt())
                .build()
        )
        BleUtil.getInstance().setIsScanBeen(false)
        // The listener is replaced on each start. Results go to the prompt logic, and only the
        // finish event keeps the loop going.
        BleUtil.getInstance().setScan(object : SScanListener {
            override fun startScan(isSuccess: Boolean) {}
            override fun scanning(bleDevice: BleDevice?) {
                handleScannedNearbyDevice(bleDevice)
            }
            override fun scanFinish(scanResultList: MutableList<BleDevice>?) {
                scheduleNextNearbyScan()
            }
        })
        // Set before scan() because scheduleNextNearbyScan ignores scanFinish while this flag is
        // false.
        isMainScanning = true
        BleUtil.getInstance().scan()
    }

    /**
     * 仅在上一轮扫描结束后再次 [BleUtil.scan]，间隔为一个扫描超时周期
     */
    private fun scheduleNextNearbyScan() {
        // A scanFinish that arrives after stopNearbyDeviceScan returns here, so the loop does not
        // restart itself.
        if (!isMainScanning) return
        nearbyScanHandler.removeCallbacks(nearbyScanNextRunnable)
        nearbyScanHandler.postDelayed(nearbyScanNextRunnable, NEARBY_SCAN_INTERVAL_MS)
    }

    /**
     * 停止附近设备的循环扫描
     */
    private fun stopNearbyDeviceScan() {
        // A pause without a running scan, for example when permissions were missing, skips
        // cancelScan.
        if (!isMainScanning) return
        isMainScanning = false
        nearbyScanHandler.removeCallbacks(nearbyScanNextRunnable)
        BleUtil.getInstance().setIsScanBeen(false)
        BleUtil.getInstance().cancelScan()
    }

    /**
     * 在主线程判断设备是否应弹窗提示添加；不自动加入列表
     */
    private fun handleScannedNearbyDevice(bleDevice: BleDevice?) {
        // Nameless results are dropped before switching threads, since the lookup below works only
        // on the BLE name.
        if (bleDevice == null) return
        val bleName = bleDevice.name
        if (bleName.isNullOrEmpty()) return
        // The checks and the LiveData value assignment run on the main thread, which also
        // serializes access to isPromptShowing.
        runMain {
            // Only one prompt is shown at a time; results arriving while one is open are ignored,
            // not queued.
            if (isPromptShowing) return@runMain
            val helper = DeviceItemHelper.getInstance()
            val position = helper.getPositionByBleName(bleName)
            if (position <= 0) return@runMain
            val deviceCode = helper.getDeviceCodeByPosition(position)
            if (!helper.isDeviceVisible(deviceCode)) return@runMain
            val key = promptKey(position, deviceCode)
            // The checks run from cheapest to costliest: name match, visibility, cancelled key,
            // then the database checks for existing device and free capacity.
            if (cancelledNearbyDeviceKeys.contains(key)) return@runMain
            val db = AppDatabase.getInstance(application)
            if (DeviceDataManager.isDeviceExist(db, deviceCode)) return@runMain
            if (!DeviceDataManager.canAddDevice(db)) return@runMain
            // Raised before posting, so the next scan result in the same round is stopped at the
            // check above.
            isPromptShowing = true
            nearbyDevPrompt.value = NearbyDevicePrompt(
                position = position,
                deviceCode = deviceCode,
                deviceName = helper.getDeviceName(deviceCode),
                iconRes = helper.getDeviceIcon(deviceCode),
                bleName = bleName
            )
        }
    }

    /**
     * 弹窗去重用的 key：设备编码为空时按位置区分
     */
    private fun promptKey(position: Int, deviceCode: String): String {
        // For example, position 3 with an empty code gives "pos_3", while any non-empty code is
        // used as the key by itself.
        return if (deviceCode.isEmpty()) "pos_$position" else deviceCode
    }

    /**
     * 取消后：该设备本次进程内不再重复弹窗
     */
    fun onNearbyDevPromptCancelled(prompt: NearbyDevicePrompt) {
        isPromptShowing = false
        val key = promptKey(prompt.position, prompt.deviceCode)
        // handleScannedNearbyDevice checks this set, so that device is skipped in every later scan
        // round.
        cancelledNearbyDeviceKeys.add(key)
    }

    /**
     * 点击确定：写入数据库并关闭扫描，跳转对应功能页
     */
    fun confirmAddNearbyDevice(prompt: NearbyDevicePrompt) {
        // The flag is cleared even when the insert below fails. In that case the scan keeps
        // running and the device can be offered again.
        isPromptShowing = false
        val key = promptKey(prompt.position, prompt.deviceCode)
        cancelledNearbyDeviceKeys.remove(key)
        val db = AppDatabase.getInstance(application)
        // Only on a successful insert does it reload the list, stop scanning so no further prompt
        // appears, and then open the device through checkBle.
        if (DeviceDataManager.addDevice(db, prompt.deviceCode)) {
            skDeviceItem()
            stopNearbyDeviceScan()
            checkBle(prompt.position)
        }
    }

    /**
     * 查询app更新
     */
    private fun checkAppVersion(){
        // The update dialog is posted only for a non-null bean whose notice_type is not "none".
        // Any failure is ignored.
        AppUtil.getAppVersion(
            NetUtil.serverUrl(QUEST_APP_VERSION_URL),
            application.getString(R.string.app_id),
            object : OnAppVersionListener {
                override fun success(data: AppVersionBean?) {
                    data?.let {
                        if (data.notice_type != "none") {
                            runMain {
                                // Assigned inside runMain, because a LiveData value must be set on
                                // the main thread.
                                upgradeDialog.value = data
                            }
                        }
                    }
                }

                override fun fail() {

                }
            })
    }

    /**
     * Unlike the scan start, this asks for missing location permissions. It requires the location
     * service (showing a toast otherwise), and turns on Bluetooth if needed, calling jump only
     * after that succeeds.
     */
    fun checkBle(position: Int) {
        PermissionUtil.checkBlePermissionsAndRequest(
            application,
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    if (!AppUtil.isOPenGps(application)) {
                        toast(com.lorririx.library.R.string.location_enable_hint)
                        return
                    }
                    if (BleUtil.getInstance().isEnable) {
                        jump(position)
                    } else {
                        BleUtil.getInstance().enableBle(application, object : BleEnableListener {
                            override fun success() {
                                jump(position)
                            }

                            override fun fail() {

                            }
                        })
                    }
                }

                override fun denied(permission: Array<out String>?) {
                    // Denial only shows the rationale toast; the device is not opened.
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }
            })
    }


    /**
     * Initialises BleUtil, then registers the module's repository through Utils.setRepository
     * before starting that module's first activity. The repository must be set before
     * startActivity, because the started screen depends on it. Positions outside 1 to 11 do
     * nothing after the init.
     */
    fun jump(position: Int) {
        BleUtil.getInstance().init(Utils.getContext())
        when(position){
            1 -> {
                // Position 1 is the only one whose repository also receives a network data source.
                Utils.setRepository(
                    com.dorbero.gps.data.Repository.getInstance(
                        com.dorbero.gps.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.gps.data.ble.BleDataSourceImpl2.getInstance(),
                        com.dorbero.gps.data.net.NetDataSourceImpl.getInstance()
                    )
                )
                startActivity(GpsMainActivity::class.java, null)
            }
            2 -> {
                Utils.setRepository(
                    com.dorbero.weigh.data.Repository.getInstance(
                        com.dorbero.weigh.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.weigh.data.ble.BleDataSourceImpl2.instance)
                )
                startActivity(LaunchActivity::class.java, null)
            }

            3 -> {
                Utils.setRepository(
                    com.dorbero.airplane.data.Repository.getInstance(
                        com.dorbero.airplane.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.airplane.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(AirMainActivity::class.java, null)
            }

            4 -> {
                Utils.setRepository(
                    com.dorbero.camber.data.Repository.getInstance(
                        com.dorbero.camber.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.camber.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(CamberMainActivity::class.java, null)
            }

            5 -> {
                Utils.setRepository(
                    com.dorbero.esclink.data.Repository.getInstance(
                        com.dorbero.esclink.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.esclink.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(EscLinkActivity::class.java, null)
            }

            6 -> {
                Utils.setRepository(
                    com.dorbero.temp.data.Repository.getInstance(
                        com.dorbero.temp.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.temp.data.ble.BleDataSourceImpl2.instance)
                )
                startActivity(SearchActivity::class.java, null)
            }

            7 -> {
                Utils.setRepository(
                    com.dorbero.balance.data.Repository.getInstance(
                        com.dorbero.balance.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.balance.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(com.dorbero.balance.model.search.SearchActivity::class.java, null)
            }

            8 -> {
                Utils.setRepository(
                    com.dorbero.warmer.data.Repository.getInstance(
                        com.dorbero.warmer.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.warmer.data.ble.BleDataSourceImpl2.instance)
                )
                startActivity(com.dorbero.warmer.model.search.SearchActivity::class.java, null)
            }

            9 -> {
                Utils.setRepository(
                    com.dorbero.fesclink.data.Repository.getInstance(
                        com.dorbero.fesclink.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.fesclink.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(com.dorbero.fesclink.model.esclink.EscLinkActivity::class.java, null)
            }

            // Positions 10 and 11 each open their own module. They are the two positions whose
            // visibility oemDeviceItem checks through DeviceItemHelper.
            10 -> {
                Utils.setRepository(
                    com.dorbero.fesclink81.data.Repository.getInstance(
                        com.dorbero.fesclink81.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.fesclink81.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(com.dorbero.fesclink81.model.esclink.EscLinkActivity::class.java, null)
            }

            11 -> {
                Utils.setRepository(
                    com.dorbero.fesclink84.data.Repository.getInstance(
                        com.dorbero.fesclink84.data.local.LocalDataSourceImpl.getInstance(),
                        com.dorbero.fesclink84.data.ble.BleDataSourceImpl2.getInstance())
                )
                startActivity(com.dorbero.fesclink84.model.esclink.EscLinkActivity::class.java, null)
            }
        }
    }

    /**
     * Shared by every MainViewModel instance for the life of the process.
     */
    companion object {
        /**
         * 用户取消的设备（同一 App 进程内不再弹窗）；重启 App 后复位
         */
        private val cancelledNearbyDeviceKeys = HashSet<String>()

        /**
         * 待打开的设备位置：onResume 里检查蓝牙后打开对应功能
         */
        @JvmStatic
        var pendingOpenDevicePosition: Int = -1
        /**
         * Used both as the scan timeout and as the delay before the next round.
         */
        private const val NEARBY_SCAN_INTERVAL_MS = 3000L
    }

    /**
     * True from doStartNearbyScan until stopNearbyDeviceScan; both the scheduler and the runnable
     * check it.
     */
    private var isMainScanning = false
    /**
     * Bound to the main looper, so the re-scan runnable runs on the main thread alongside the
     * lifecycle callbacks.
     */
    private val nearbyScanHandler = Handler(Looper.getMainLooper())
    private val nearbyScanNextRunnable = Runnable {
        // Rechecked so that a run which fires after scanning stopped does not start a new scan.
        if (isMainScanning) {
            BleUtil.getInstance().scan()
        }
    }
    /** 是否正在展示设备添加弹窗（防止重复弹窗） */
    private var isPromptShowing = false


}
