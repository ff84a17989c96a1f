/*
 * Drives the scan screen. On start it switches to the searching visuals, sets the repository's
 * scan filter from the current model, and requests location permission. Once permission is
 * granted, it enables Bluetooth and starts a repository scan. A scan-finished notification and a
 * 20-second timer both open DevicesActivity with the same type and close this screen; the
 * notification path cancels the timer first. Found-device notifications increase addMeter, which
 * is reset on destroy when the notify registration is dropped.
 */
package com.dorbero.airplane.model.scan

import android.Manifest
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.R
import com.dorbero.airplane.model.devices.DevicesActivity
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.LogUtil

class ScanViewModel : ToolbarViewModel() {
    /**
     * Copied from repository.curAirModel.model in initData; chooses the scan filter.
     */
    var model = 0
    /**
     * Set by ScanActivity from its extra and passed unchanged to DevicesActivity.
     */
    var type = 0
    /**
     * These start as the idle image and animation, and initData swaps both to the searching ones.
     */
    var resDraw = ObservableInt(R.mipmap.ic_noscan)
    var resAnim = ObservableInt(R.anim.nosearching)

    /**
     * Count of found-device notifications since creation or the last destroy.
     */
    var addMeter = ObservableInt(0)

    var itemDraw = ObservableInt(R.mipmap.ic_search_bluetooth)

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.searching_title))
        model = repository.curAirModel.model
        resAnim.set(R.anim.searching)
        resDraw.set(R.mipmap.ic_search)
         // Models 0, 1 and 4 share one filter name; every other model value gets the other one.
         repository.initBleScanRuleConfig(mutableListOf<String>(if (model == 0 || model == 1 || model == 4) "CGG20" else "SAM20"))
        LogUtil.error("ScanViewModel", "initData 60\t: ${model}")
        PermissionUtil.checkBlePermissionsAndRequest(
            application,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,

                ),
            object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<String>) {
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }

                override fun granted() {
                    // If Bluetooth is off, scan() runs 300 ms after enabling succeeds; the fail
                    // callback does nothing.
                    if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(application, object : BleEnableListener {
                            override fun success() {
                                delay({
                                    scan()
                                }, 300)
                            }

                            override fun fail() {

                            }
                        })
                    } else {
                        scan()
                    }
                }
            }
        )
        // Fallback: after 20000 ms the screen moves on to DevicesActivity even without a finish
        // notification.
        delay({
            startActivity(DevicesActivity::class.java, bundleOf("type" to type))
            finish()
        }, 20000)
        // From here on, call() receives the found and finished notifications.
        registerNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // a device was found
            17 -> {
                addMeter.set(addMeter.get() + 1)
            }

            // scanning finished
            18 -> {
                // Cancelling the delay keeps the 20-second fallback from opening DevicesActivity a
                // second time.
                cancelDelay()
                startActivity(DevicesActivity::class.java, bundleOf("type" to type))
                finish()
            }
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Reset so a new scan screen starts counting from zero.
        addMeter.set(0)
        unRegisterNotify()
    }

    /**
     * Enables Bluetooth itself and calls startScan(true) 500 ms after success, so a scan that
     * began with Bluetooth off starts about 300 + 500 = 800 ms after enabling.
     */
    fun scan() {
        BleUtil.getInstance().enableBle(application, object : BleEnableListener {
            override fun success() {
                delay({
                    repository.startScan(true)
                }, 500)
            }

            override fun fail() {

            }
        })
    }
}
