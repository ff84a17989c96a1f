/*
 * Drives the device list screen. It rebuilds the row list from the repository's devices on start
 * and on notification 3, hides the scanning indicator on 4, and closes on 21. Registration in
 * initData is paired with unregistration in onDestroy, and both ways of leaving stop the scan.
 */
package com.dorbero.esclink.model.devices

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.esclink.R
import com.dorbero.esclink.data.Repository
import com.dorbero.esclink.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {
    //RecyclerView的列表数据
    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField(ArrayList())

    @LayoutRes
    var layoutId = R.layout.e_devices_item

    var loading:  ObservableInt = ObservableInt(R.drawable.loading)
    var scanningVisible:  ObservableInt = ObservableInt(View.VISIBLE)

    var finishClick:  BindingCommand<Void>

    init {
        // Stops the scan before closing the screen.
        finishClick = BindingCommand {
            (repository as Repository).stopScan()
            finish()
        }
    }

    override fun initData() {
        super.initData()
        val devices = (repository as Repository).devices
        val items = ArrayList<DevicesItemViewModel>()
        for (device in devices) {
            // Each device entry must be non-null, or !! throws.
            items.add(DevicesItemViewModel(this, device!!))
        }
        LogUtil.error("DevicesViewModel", "call 57\t: " + devices.size)
        mDatas.set(items)
        // Starts call() deliveries; onDestroy undoes this with unRegisterNotify.
        registerNotify()

        scanningVisible.set(View.VISIBLE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (repository as Repository).stopScan()
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Does the same rebuild as initData, so the list tracks the repository's current
            // devices.
            3 -> {
                val devices = (repository as Repository).devices
                val items = ArrayList<DevicesItemViewModel>()
                for (device in devices) {
                    items.add(DevicesItemViewModel(this, device!!))
                }
                LogUtil.error("DevicesViewModel", "call 57\t: " + devices.size)
                // A fresh ArrayList each time gives set() a new reference, so the bound list is
                // notified.
                mDatas.set(items)
            }
            4->{
                scanningVisible.set(View.GONE)
            }
            //销毁
            21 -> finish()
        }
    }
}
