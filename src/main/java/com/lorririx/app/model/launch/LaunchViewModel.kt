/*
 * Drives the splash screen. After a 2.5 second delay it either raises the consent dialog on first
 * run or asks for location permissions, turns Bluetooth on if needed and opens the home screen.
 * The FIRST_LOCATION flag, set by LaunchActivity when the user agrees, decides which path
 * initPermission takes, so on a first launch the method runs twice. jump chooses between two home
 * screens by package name.
 */
package com.lorririx.app.model.launch

import android.Manifest
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableInt
import com.dorbero.gps.data.ble.BleDataSourceImpl2
import com.dorbero.gps.data.local.LocalDataSourceImpl
import com.dorbero.gps.data.net.NetDataSourceImpl
import com.dorbero.gps.model.gps_main.OemGpsMainActivity
import com.lorririx.app.model.main.MainActivity
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.data.Repository
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.Utils

class LaunchViewModel : BaseViewModel<Repository>() {
    val iconVisible = ObservableInt(View.GONE)
    var showaLocationDialog = SingleLiveData<Void>()//获取定位权限提示

    override fun initData() {
        super.initData()
        // The icon is shown only for the one package name checked here; every other build hides
        // it.
        if (application.packageName == "com.gforce.weight") {
            iconVisible.set(View.VISIBLE)
        } else {
            iconVisible.set(View.GONE)
        }
        // Handler() with no argument binds to the calling thread's looper, so this must run on a
        // thread that has one; 2500 ms is how long the splash stays up.
        Handler().postDelayed({
            initPermission()
        }, 2500)
    }

    fun initPermission() {
        val isFirstLocation = SPUtils.getInstance().getBoolean("FIRST_LOCATION", false)
        if(!isFirstLocation){
            // Returns before any permission request; the dialog's agree button sets the flag and
            // calls back here.
            showaLocationDialog.call()
            return
        }
        PermissionUtil.checkBlePermissionsAndRequest(
            application,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    // With location services off the user gets a toast and the app goes on; the
                    // home screen checks location again before it opens a device.
                    if (!AppUtil.isOPenGps(application)) {
                        toast(com.lorririx.library.R.string.location_enable_hint)
                    }
                    if (!BleUtil.getInstance().isEnable) {
                        BleUtil.getInstance().enableBle(application, object :
                            BleEnableListener {
                            // Navigation goes ahead whether Bluetooth enabling succeeds or
                            // fails. Only the location permission blocks it.
                            override fun success() {
                                jump()
                                finish()
                            }

                            override fun fail() {
                                jump()
                                finish()
                            }
                        })

                    } else {
                        jump()
                        finish()
                    }
                }

                // A refused location permission closes the splash screen and shows the rationale
                // toast.
                override fun denied(permissions: Array<String>?) {
                    finish()
                    toast(getString(com.lorririx.library.R.string.permission_rationale))
                }
            })
    }

    fun jump() {
        // For this package the home screen belongs to the gps module, so Bluetooth and a
        // gps-specific repository are set up first, replacing the shared one in Utils, before it
        // opens.
        if (application.packageName == "com.spektrum.gps") {
            // 初始化自己的Repository
            BleUtil.getInstance().init(Utils.getContext())
            Utils.setRepository(
                com.dorbero.gps.data.Repository.getInstance(
                    LocalDataSourceImpl.getInstance(),
                    BleDataSourceImpl2.getInstance(),
                    NetDataSourceImpl.getInstance()
                )
            )
            startActivity(OemGpsMainActivity::class.java, null)
        } else {
            // Other packages open the app's own MainActivity with no extras.
            startActivity(MainActivity::class.java)
        }
        finish()
    }
}
