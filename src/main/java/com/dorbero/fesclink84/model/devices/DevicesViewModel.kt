/*
 * Backs the device list. initData wraps each repository device in a DevicesItemViewModel,
 * publishes the list, subscribes for notifications and shows the scanning indicator. Notifications
 * then arrive through call: 102 rebuilds the list from the repository, 103 hides the indicator and
 * 114 closes the screen. Leaving through finishClick stops the scan, and so does onDestroy, which
 * also unsubscribes.
 */
package com.dorbero.fesclink84.model.devices

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.data.Repository
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel() {

    var layoutId: Int = R.layout.f84_devices_item

    //页面数据
    var mDatas = ObservableField(ArrayList<DevicesItemViewModel>())
    var loading : ObservableInt = ObservableInt(R.drawable.loading)
    var scanningVisible : ObservableInt = ObservableInt(0)

    var finishClick: BindingCommand<Void> = BindingCommand(BindingAction {
        val it = repository
        it.stopScan()
        finish()
    })

    override fun initData() {
        super.initData()
        val value = repository.devices
        var datas = ArrayList<DevicesItemViewModel>()
        value.forEach {
            datas.add(DevicesItemViewModel(this,it))
        }
        LogUtil.error("DevicesViewModel", "call 57\t: "+value.size)
        mDatas.set(datas)
        //注册订阅
        registerNotify()
        // 0 is View.VISIBLE.
        scanningVisible.set(0)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This pairs with registerNotify in initData.
        super.onDestroy(owner)
        (repository as Repository).stopScan()
        //注销订阅
        unRegisterNotify()
    }



    override fun call(id: Int) {
        super.call(id)
        when (id) {
            103 -> {
                scanningVisible.set(View.GONE)
            }
            // The whole list is rebuilt rather than patched, so the rows match repository.devices
            // as it stands at this call.
            102 -> {
                val value = (repository).devices
                var datas = ArrayList<DevicesItemViewModel>()
                value.forEach {
                    datas.add(DevicesItemViewModel(this,it))
                }
                LogUtil.error("DevicesViewModel", "call 57\t: "+value.size)
                mDatas.set(datas)
            }
            114 -> {
                finish()
            }
        }

    }

}
