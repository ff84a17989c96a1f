/*
 * Shows the repository's devices as rows of DevicesItemViewModel and keeps the list in step with
 * repository notifications. initData builds the rows, subscribes to notifications and shows the
 * scanning indicator only while the user-scan flag is set. call rebuilds the rows on notification
 * 3 and hides the indicator on notification 4. Leaving through finishClick or onDestroy clears the
 * user-scan flag, and onDestroy also unsubscribes.
 */
package com.dorbero.warmer.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.warmer.R
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.data.Repository
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {

    var layoutId = R.layout.r_devices_item
    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField(ArrayList<DevicesItemViewModel>())
    var loading: ObservableInt = ObservableInt(R.drawable.loading)
    var scanningVisible: ObservableInt = ObservableInt(View.VISIBLE)

    var finishClick = BindingCommand<Void>(BindingAction {
        repository.isUserScan(false)
        finish()
    })

    override fun initData() {
        super.initData()
        val devices:ArrayList<Device> = (repository as Repository).devices
        val items:ArrayList<DevicesItemViewModel> = ArrayList<DevicesItemViewModel>()
        for (item in devices) {
            items.add(DevicesItemViewModel(this,item))
        }
        LogUtil.error("BleDataSourceImpl2","call 57\t: "+devices.size)
        // A new list object is set each time, so the field notifies observers even when the
        // devices are unchanged.
        mDatas.set(items)
        registerNotify()
        scanningVisible.set(if(repository.getIsSisUserScan()) View.VISIBLE else View.GONE)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        repository.isUserScan(false)
        unRegisterNotify()
    }


    override fun call(notifyId: Int) {
        super.call(notifyId)
        when(notifyId){
            4 -> {
                scanningVisible.set(View.GONE)
            }
            3 -> {
                // Rows are rebuilt only while the user-initiated scan is on; otherwise the list
                // built in initData stays as it is.
                if(!repository.getIsSisUserScan()) {
                    return
                }
                val devices:ArrayList<Device>  = (repository as Repository).devices
                val items:ArrayList<DevicesItemViewModel> = ArrayList<DevicesItemViewModel>()
                for (item in devices) {
                    items.add(DevicesItemViewModel(this,item))
                }
                LogUtil.error("DevicesViewModel","call 57\t: "+devices.size)
                mDatas.set(items)
            }
        }
    }
}
