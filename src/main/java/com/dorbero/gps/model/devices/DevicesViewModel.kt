/*
 * Backs the device list screen: it builds row models from the repository's devices on start,
 * rebuilds them when notification 17 arrives, hides the scanning indicator on 18, and stops
 * scanning when closed or destroyed.
 */
package com.dorbero.gps.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gps.R
import com.dorbero.gps.data.Repository
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {
    var layoutId = R.layout.g_devices_item
    /**
     * Replaced as a whole list on each refresh, so the bound view sees a new value rather than
     * in-place edits.
     */
    var mDatas = ObservableField<ArrayList<DevicesItemViewModel>>(ArrayList())
    var loading = ObservableInt(R.drawable.loading)
    var scanningVisible = ObservableInt(View.VISIBLE)
    var finishClick = BindingCommand<Void>({
        (repository!! as Repository).stopScan()
        finish()
    })

    override fun initData() {
        super.initData()
        val devices = (repository as Repository).getDevices()
        val mDatas = ArrayList<DevicesItemViewModel>()
        for (device in devices) {
            mDatas.add(DevicesItemViewModel(this, device))
        }
        LogUtil.error("DevicesViewModel", "call 57\t: " + devices.size)
        this.mDatas.set(mDatas)
        // Registered after the first build so later 17 notifications rebuild from a current list;
        // onDestroy unregisters it.
        registerNotify()
        scanningVisible.set(View.VISIBLE)
    }

    /**
     * Stops the scan and unregisters so no notification reaches this model after its screen is
     * gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (repository!! as Repository).stopScan()
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // device list changed
            17 -> {
                val devices = (repository as Repository).getDevices()
                val mDatas = ArrayList<DevicesItemViewModel>()
                for (device in devices) {
                    mDatas.add(DevicesItemViewModel(this, device))
                }
                LogUtil.error("DevicesViewModel", "call 57\t: " + devices.size)
                this.mDatas.set(mDatas)
            }

            // scan finished
            18 -> {
                scanningVisible.set(View.GONE)
            }
        }

    }
}
