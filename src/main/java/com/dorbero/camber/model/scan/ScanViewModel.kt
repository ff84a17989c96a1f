/*
 * Runs the device search screen. initData sets the title, the animations and the BLE scan rule,
 * then checks the two location permissions. Once they are granted, it enables Bluetooth if it is
 * off and then calls scan(). Repository events arrive through call: event 17 increments addMeter,
 * and event 18 settles on a device and opens CamberActivity. A delayed task set for 20 s also
 * opens CamberActivity, so the screen leaves whether or not the scan reports completion. Both
 * routes pass type along under the key "type".
 */
package com.dorbero.camber.model.scan

import android.Manifest
import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.camber.R
import com.dorbero.camber.bean.Device
import com.dorbero.camber.data.Repository
import com.dorbero.camber.model.camber.CamberActivity
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.ble.config.BleScanRuleConfig
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.LogUtil

class ScanViewModel : ToolbarViewModel() {
    /**
     * Read from the current air model in initData; in this class it is only logged.
     */
    var model = 0
    var type = 0

    var resDraw = ObservableInt(R.mipmap.ic_noscan)
    var resAnim = ObservableInt(R.anim.nosearching)
    /**
     * Counts event-17 notifications received since the screen opened; onDestroy resets it to 0.
     */
    var addMeter = ObservableInt(0)
    var itemDraw = ObservableInt(R.mipmap.ic_search_bluetooth)
    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.searching_title))
        model = getRepository().getCurAirModel().model
            // Switches from the idle drawable and animation to the searching ones before the
            // permission check runs.
            resAnim.set(R.anim.searching)
            resDraw.set(R.mipmap.ic_search)
            BleUtil.getInstance().setScanRuleConfig(
                BleScanRuleConfig.Builder().apply {
                    setAutoConnect(false)
                    setDeviceName(true, mutableListOf("CTG15", "CTG16"))
                    setScanTimeOut(8000)
                }.build()
            )
        LogUtil.error("ScanViewModel","initData 60\t: ${model}")

        PermissionUtil.checkBlePermissionsAndRequest(getApplication<Application>(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<String>) {
                    LogUtil.error("ScanViewModel","denied 66\t: ")
                    // On denial no scan is started here, which leaves the 20 s delayed task to
                    // move the user on.
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }

                override fun granted() {
                    if (!BleUtil.getInstance().isEnable()) {
                        BleUtil.getInstance().enableBle(
                            getApplication<Application>(),
                            object : BleEnableListener {
                                override fun success() {
                                    LogUtil.error("ScanViewModel","success 73\t: ")
                                    delay({
                                        scan()
                                    },300)
                                }

                                override fun fail() {
                                    LogUtil.error("ScanViewModel","fail 78\t: ")
                                }

                            })
                    } else {
                        scan()
                    }

                }
            })
        // Fallback: move on after 20 s even if the scan never completes
        delay({
            startActivity(CamberActivity::class.java, bundleOf("type" to type))
            finish()
        }, 20000)
        registerNotify()
    }

    override fun call(id: Int) {
        super.call(id)
        when (id) {
            // a device was found
            17 -> {
                addMeter.set(addMeter.get() +1)
            }
            // scan finished
            18 -> {
                // An existing current device is kept, and the list of found devices is not read.
                if (getRepository().getCurrentDevice()!=null){
                    cancelDelay()
                    startActivity(CamberActivity::class.java,bundleOf("type" to type))
                    finish()
                    return
                }
                val angleDevices = (getRepository() as Repository).getAngleDevices()

                // When several devices were found, the first entry in the repository's list is
                // chosen. When none were found, CamberActivity still opens with no current device
                // set.
                if (angleDevices != null && angleDevices.size != 0) {
                    getRepository().setCurrentDevice(angleDevices[0] as Device?)
                    getRepository().connect(angleDevices[0] as Device?)
                }
                LogUtil.error("ScanViewModel","call 111\t: ${angleDevices.size}")
                cancelDelay()
                startActivity(CamberActivity::class.java,bundleOf("type" to type))

                finish()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        addMeter.set(0)
        unRegisterNotify()
    }

    /**
     * Scanning starts 500 ms after enableBle reports success. If Bluetooth was off when permission
     * was granted, the first scan therefore begins 300 ms plus 500 ms, or 800 ms, after it came
     * on.
     */
    fun scan(){
        LogUtil.error("ScanViewModel","scan 118\t: ")

        BleUtil.getInstance().enableBle(getApplication<Application>(),object :BleEnableListener{
            override fun success() {
                LogUtil.error("ScanViewModel","success 121\t: ")
                delay({
                    getRepository().initBleScanRuleConfig()
                    getRepository().startScan(true)
                },500)
            }

            override fun fail() {
                LogUtil.error("ScanViewModel","fail 126\t: ")
            }
        })
    }
}
