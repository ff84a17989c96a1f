/*
 * Drives the scale list: it loads devices from the repository, wraps each in a
 * DevicesItemViewModel, and polls one device per second to reconnect or log it in. onResume
 * registers for repository notifications and starts the poll; onPause unregisters and cancels
 * pending delays. Dialogs are requested through SingleLiveData fields that DevicesActivity
 * observes. nextClick moves on to MainActivity only once every device is placed, connected and
 * logged in and all four locations are covered.
 */
package com.dorbero.weigh.model.devices

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.model.main.MainActivity
import com.dorbero.weigh.model.scan.ScanActivity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {

    var count: Int = 0
    /**
     * Set when a row opens the password dialog; call shows the password error toast for notify 4
     * only while it is true.
     */
    var isShowDialoged: Boolean = false


    //编辑位置信息dialog
    val showDialog: SingleLiveData<Device> = SingleLiveData()

    //删除设备dialog
    val showDelDialog: SingleLiveData<Device> = SingleLiveData()


    //蓝牙功能未打开，提示用户打开蓝牙  0：打开后扫描  1：打开后跳转到扫描界面
    val bleEnableDialog: SingleLiveData<Int> = SingleLiveData()

    //密码连接
    val showPasswordDialog: SingleLiveData<Device> = SingleLiveData()

    //设备列表适配器
    var layoutId: Int = com.dorbero.weigh.R.layout.w_devices_item
    /**
     * Row view models bound to the list with layoutId; every reload replaces the whole list rather
     * than mutating it.
     */
    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField<ArrayList<DevicesItemViewModel>>(ArrayList())
    var devices: List<Device> = emptyList()

    //下一步，校验设备后进入主界面
    var nextClick: BindingCommand<Void?> = BindingCommand<Void?> {
        // One slot per location 0 to 3; a device's location is used directly as the index.
        val positions = booleanArrayOf(false, false, false, false)
        for (device in (devices)!!) {
            // Each device needs a location other than -1, a Bluetooth device whose connectState is
            // 3, and both password and isCheckPassword true; the first device failing a check
            // stops the command with its toast.
            if (device!!.location == -1) {
                toast(getString(R.string.error_position))
                return@BindingCommand
            } else if (device.device == null || device.device!!.connectState != 3) {
                toast(getString(R.string.device_offline))
                return@BindingCommand
            } else if (!device.password!! || !device.isCheckPassword) {
                toast(getString(R.string.device_password))
                return@BindingCommand
            } else {
                // Two devices on one location fail here; for example locations 0, 2, 2 stop at the
                // third device.
                if (positions[device.location]) {
                    //已有设备位置重复
                    toast(getString(R.string.error_position))
                    return@BindingCommand
                }
                positions[device.location] = true
            }
        }
        // Every location must be taken: with locations 0, 1, 2, slot 3 stays false and nothing is
        // saved.
        for (i in 0..3) {
            if (!positions[i]) {
                toast(getString(R.string.error_position))
                return@BindingCommand
            }
        }
        for (device in (devices)!!) {
            repository!!.updateDevice(device!!)
        }
        startActivity(MainActivity::class.java)
        finish()
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.scales))
        setRightText("+")
        repository!!.initBleScanRuleConfig()
        requetLocation()
        if ((repository!!.isSingMode())) {
            setLeftIconVisible(View.GONE)
        }
    }

    /**
     * 申请位置权限
     */
    fun requetLocation() {
        // Scanning starts only after the location permission is granted; if Bluetooth is off it is
        // enabled first, and a failed enable is ignored silently.
        PermissionUtil.checkBlePermissionsAndRequest(application, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                if (!BleUtil.getInstance().isEnable()) {
                    BleUtil.getInstance().enableBle(application, object : BleEnableListener {
                        override fun success() {
                            repository!!.startScan(false)
                        }

                        override fun fail() {}
                    })
                } else {
                    repository!!.startScan(false)
                }
            }

            override fun denied(permissions: Array<String>) {
                toast(getString(R.string.permission_rationale))
            }
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With Bluetooth off the activity is asked to prompt with mode 0, and nothing is loaded or
        // registered until a later resume finds it on.
        if (!BleUtil.getInstance().isEnable()) {
            bleEnableDialog.setValue(0)
            return
        }
        registerNotify()
        devices = repository!!.getDevices()
        val viewModels: ArrayList<DevicesItemViewModel> = ArrayList<DevicesItemViewModel>()
        for (ble in devices!!) {
            viewModels.add(DevicesItemViewModel(this, ble!!))
        }
        mDatas.set(viewModels)
        notifyDatas()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unRegisterNotify()
        cancelDelay()
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if (!BleUtil.getInstance().isEnable()) {
            bleEnableDialog.setValue(1)
            return
        }
        // At most four devices, matching the four locations nextClick checks.
        if (devices!!.size == 4) {
            toast(R.string.device_list_max_msg)
            return
        }
        PermissionUtil.checkBlePermissionsAndRequest(application, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionUtil.OnPermissionListener {
            override fun granted() {
                // Current devices are saved and scanning stopped before handing over to
                // ScanActivity.
                for (device in (devices)!!) {
                    repository!!.updateDevice(device!!)
                }
                repository!!.stopScan()
                startActivity(ScanActivity::class.java)
            }

            override fun denied(permissions: Array<String>) {
                toast(R.string.permission_rationale)
            }
        })
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Notify 16 reloads the list from the repository; the pending poll is cancelled before
            // restarting it so only one chain runs.
            16 -> {
                devices = (repository!!.getDevices())
                val viewModels: ArrayList<DevicesItemViewModel> = ArrayList<DevicesItemViewModel>()
                for (device in (devices)!!) {
                    viewModels.add(DevicesItemViewModel(this, device!!))
                }
                mDatas.set(viewModels)
                cancelDelay()
                notifyDatas()
            }

            // Notify 4 shows the password error toast, slightly delayed, only once a password
            // dialog has been opened.
            4 -> if (isShowDialoged) {
                LogUtil.error("DevicesViewModel", "call 119\t: ")
                delay({ toast(R.string.password_error) }, 1)
            }
        }
    }

    /**
     * 更新数据
     */
    fun notifyDatas() {
        // The next run is scheduled before any early return, so polling continues every second
        // even with an empty list or offline devices.
        delay({ notifyDatas() }, 1000)
        if ((devices)!!.isEmpty()) {
            return
        }
        // Post-increment walks devices in turn: with 3 devices, count 0, 1, 2, 3 picks indices 0,
        // 1, 2, 0.
        val device = devices!!.get(count++ % devices!!.size)
        if ((device!!.device == null)) {
            return
        }
        // A device not in connectState 3 gets a connect attempt, and a connected device that has
        // not passed the password check gets a login; otherwise nothing happens this tick.
        if (device.device!!.connectState != 3) {
            repository!!.connect(device)
            return
        }
        if (!device.isCheckPassword) {
            repository!!.logIn(device)
            return
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        repository!!.setIsComeMode(0)
        repository!!.exit()
    }

    /**
     * 设置连接密码
     * @param password
     */
    fun setPassword(device: Device?, password: String) {
        // Only exactly four characters are accepted; the password is stored on the device and
        // saved before logIn is called.
        if (!TextUtils.isEmpty(password) && (password.length == 4)) {
            device!!.pwd=(password)
            repository!!.updateDevice(device)
            repository!!.logIn(device)
        } else {
            toast(getString(R.string.password_format))
        }
    }

    fun delDevice(device: Device) {
        LogUtil.error("DevicesViewModel", "delDevice 162\t: " + device)

        repository!!.delDevice(device)
        // The entry is deleted from the repository, its Bluetooth link dropped, and removed from
        // the list getDevices returns before that list is read back and the rows rebuilt.
        BleUtil.getInstance().disconnect(device.device)
        (repository!!.getDevices()).remove((device))
        devices = repository!!.getDevices()
        val viewModels: ArrayList<DevicesItemViewModel> = ArrayList<DevicesItemViewModel>()
        for (d in (devices)!!) {
            viewModels.add(DevicesItemViewModel(this, d!!))
        }
        mDatas.set(viewModels)

        // Any pending poll is cancelled first so only one poll chain runs.
        cancelDelay()
        notifyDatas()
    }

}
