/*
 * Drives the scan screen. On start it switches to the searching look, asks for location
 * permissions, makes sure Bluetooth is on and has the repository start a scan. Progress arrives
 * later as notifications handled in call, which counts rounds in addMeter or, once a device is
 * found, opens the devices screen and closes this one. The registration made in initData is undone
 * in onDestroy, which also resets the counter.
 */
package com.dorbero.weigh.model.scan

import android.Manifest
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.R
import com.dorbero.weigh.model.devices.DevicesActivity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.LogUtil

class ScanViewModel : ToolbarViewModel() {
    /**
     * Starts as the idle image, and initData swaps it for the searching image.
     */
    var resDraw = ObservableInt(R.mipmap.ic_noscan)

    /**
     * 搜索中样式
     */
    var resAnim = ObservableInt(R.anim.nosearching)

    /**
     * Counts the scan rounds reported by notification 17 and is reset to zero on destroy.
     */
    var addMeter = ObservableInt(0)

    /**
     * 搜索中 蓝牙图标样式
     */
    var itemDraw = ObservableInt(R.mipmap.ic_search_bluetooth)
    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.searching_title))
        setLeftIconVisible(View.GONE)
        resAnim.set(R.anim.searching)
        resDraw.set(R.mipmap.ic_search)
        // Scanning can only begin from granted; in this code a denial only shows the rationale
        // toast.
        PermissionUtil.checkBlePermissionsAndRequest(getApplication(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    // When Bluetooth is off, scan waits on the enable callback, and if enabling
                    // fails the user is told and no scan starts.
                    if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(getApplication(), object : BleEnableListener {
                            override fun success() {
                                scan()
                            }

                            override fun fail() {
                                toast(com.lorririx.library.R.string.disable_bluetooth)
                            }

                        })
                    } else {
                        scan()
                    }
                }

                override fun denied(permission: Array<String>) {
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }

            })
        // Registers for notifications so scan events reach call; unRegisterNotify in onDestroy
        // pairs with it.
        registerNotify()
    }


    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // another scan round
            17 -> {
                addMeter.set(addMeter.get() + 1)
            }

            // a device was found
            18 -> {
                startActivity(DevicesActivity::class.java)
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
     * 扫描蓝牙
     */
    fun scan() {
        LogUtil.error("ScanViewModel", "scan 80\t: ")
        BleUtil.getInstance().enableBle(getApplication(), object : BleEnableListener {

            override fun success() {
                LogUtil.error("ScanViewModel", "success 83\t: ")
                // The scan rules are set up first so that startScan runs with them.
                getRepository().initBleScanRuleConfig()
                getRepository().startScan(true)
            }

            override fun fail() {
                LogUtil.error("ScanViewModel", "fail 207\t: ")
            }
        })
    }
}
