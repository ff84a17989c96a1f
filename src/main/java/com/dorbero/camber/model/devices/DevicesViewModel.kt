/*
 * Shows the repository's angle devices as a bound list and keeps that list current while a scan
 * runs. initData builds one DevicesItemViewModel per device, registers for repository
 * notifications, shows the scanning indicator and starts a scan with true. call rebuilds the list
 * on event 17 and hides the indicator on event 18. registerNotify in initData pairs with
 * unRegisterNotify in onDestroy.
 */
package com.dorbero.camber.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.camber.R
import com.dorbero.camber.data.Repository
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {
    var layoutId = R.layout.c_devices_item
    var mDatas = ObservableField<ArrayList<DevicesItemViewModel>>(ArrayList())
    var loading = ObservableInt(R.drawable.loading)
    var scanningVisible = ObservableInt(View.VISIBLE)
    var finishClick = BindingCommand<Void> {
        finish()
    }
    override fun initData() {
        super.initData()
        val angleDevices = (getRepository() as Repository).getAngleDevices()
        val list: ArrayList<DevicesItemViewModel> = ArrayList()
        for (device in angleDevices) {
            list.add(DevicesItemViewModel(this, device))
        }
        LogUtil.error("DevicesViewModel", "call 57\t: ${angleDevices.size}")

        mDatas.set(list)
        registerNotify()
        scanningVisible.set(View.VISIBLE)
        getRepository().startScan(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(id: Int) {
        super.call(id)
        when (id) {
            // device list changed: rebuild the items
            17 -> {
                // This is the same rebuild as in initData; if the repository returns an empty
                // list, the bound list becomes empty.
                val angleDevices = (getRepository() as Repository).getAngleDevices()
                val list: ArrayList<DevicesItemViewModel> = ArrayList()
                for (device in angleDevices) {
                    list.add(DevicesItemViewModel(this, device))
                }
                LogUtil.error("DevicesViewModel", "call 57\t: ${angleDevices.size}")

                // A new list is assigned each time because ObservableField.set only notifies
                // observers when it is handed a different object from the one it holds.
                mDatas.set(list)
            }
            // scan finished: hide the scanning indicator
            18 -> {
                scanningVisible.set(View.GONE)
            }
        }
    }
}
