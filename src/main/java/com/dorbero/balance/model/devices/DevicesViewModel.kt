/*
 * Shows the devices held by the repository as bindable row view models, rebuilding the list in
 * initData and again on notification code 2 while a user-started scan is active. Code 3 hides the
 * scanning indicator. registerNotify in initData is paired with unRegisterNotify in onDestroy,
 * which also clears the user-scan flag.
 */
package com.dorbero.balance.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.balance.R
import com.dorbero.balance.data.Repository
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {

    var layoutId = R.layout.b_devices_item
    override fun initData() {
        super.initData()

        val list = (repository as Repository).devices
        val itemList = ArrayList<DevicesItemViewModel>()
        for (device in list) {
            itemList.add(DevicesItemViewModel(this, device))
        }
        LogUtil.error("BleDataSourceImpl2", "call 57	: ${list.size}")
        // Setting a new list object replaces the whole collection for the bound view instead of
        // changing the old one in place.
        mDatas.set(itemList)
        registerNotify()
        scanningVisible.set(if (repository.isSisUserScan) View.VISIBLE else View.GONE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        repository.isUserScan(false)
        unRegisterNotify()
    }

    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField(ArrayList())
    override fun call(data: Int) {
        super.call(data)
        when (data) {
            2 -> {  // 扫描蓝牙设备
                // Updates are ignored unless the scan was started by the user, so once finishClick
                // or onDestroy clears the flag, later updates leave the list unchanged.
                if (!repository.isSisUserScan) {
                    return
                }
                val list = (repository as Repository).devices
                val itemList = ArrayList<DevicesItemViewModel>()
                for (device in list) {
                    itemList.add(DevicesItemViewModel(this, device))
                }
                LogUtil.error("DevicesViewModel", "call 57	: ${list.size}")
                mDatas.set(itemList)
            }
            3 -> {  // 停止扫描
                scanningVisible.set(View.GONE)
            }
        }
    }

    var scanningVisible = ObservableInt(View.VISIBLE)

    var finishClick = BindingCommand<Void?> {
        repository.isUserScan(false)
        finish()
    }

    var loading = ObservableInt(R.drawable.loading)


}
