/*
 * Backs the device list screen. initData turns the repository's devices into DevicesItemViewModel
 * rows, registers for notifications and shows the scanning indicator. Notification 102 rebuilds
 * the list from the repository, 103 hides the scanning indicator, and 114 closes the screen. The
 * close button stops scanning before finishing. onDestroy stops scanning again and also
 * unregisters notifications.
 */
package com.dorbero.fesclink.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.R
import com.dorbero.fesclink.data.Repository
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {

    /**
     * Row layout used for each DevicesItemViewModel in mDatas.
     */
    var layoutId = R.layout.f_devices_item
    var mDatas = ObservableField<ArrayList<DevicesItemViewModel>>(ArrayList())
    var loading = ObservableInt(R.drawable.loading)
    var scanningVisible = ObservableInt(View.VISIBLE)

    var finishClick = BindingCommand<Void>(BindingAction {
        (repository as Repository).stopScan()
        finish()
    })

    override fun initData() {
        super.initData()
        val devices = (repository as Repository).getDevices()
        val mDatas = ArrayList<DevicesItemViewModel>()
        for (device in devices) {
            mDatas.add(
                DevicesItemViewModel(
                    bvm = this,
                    device = device
                )
            )
        }
        LogUtil.error("DevicesViewModel", "call 57	: " + devices.size)
        // A new list is built and stored rather than the old one changed in place, so the field's
        // observers see the change through set().
        this.mDatas.set(mDatas)

        // Registered after the first fill, so later updates arrive through call().
        registerNotify()

        scanningVisible.set(View.VISIBLE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (repository as Repository).stopScan()
        unRegisterNotify()
    }

    /**
     * Dispatches repository notifications by id; any other id is ignored here.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Repeats the list build from initData with the repository's current devices.
            102 -> {
                val devices = (repository as Repository).getDevices()
                val mDatas = ArrayList<DevicesItemViewModel>()
                for (device in devices) {
                    mDatas.add(
                        DevicesItemViewModel(
                            bvm = this,
                            device = device
                        )
                    )
                }
                LogUtil.error("DevicesViewModel", "call 57	: " + devices.size)
                this.mDatas.set(mDatas)
            }

            103 -> {
                // Scanning has ended, so the indicator is hidden; it is shown again only by
                // initData.
                scanningVisible.set(View.GONE)
            }

            114 -> {
                finish();
            }
        }
    }


}
