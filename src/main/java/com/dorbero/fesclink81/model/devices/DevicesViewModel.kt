/*
 * Turns the repository's device list into row view models and rebuilds that list whenever a
 * matching notification arrives. initData fills mDatas and registers for notifications, and
 * onDestroy stops the scan and unregisters, so call only gets ids between those two steps. Each
 * refresh replaces the whole list with new item view models rather than editing the old one. The
 * scanning indicator is shown at start and hidden by one notification id.
 */
package com.dorbero.fesclink81.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink81.R
import com.dorbero.fesclink81.data.Repository
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.command.Action0
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class DevicesViewModel : ToolbarViewModel(){
    var layoutId: Int = R.layout.f81_devices_item
    var mDatas = ObservableField<ArrayList<DevicesItemViewModel>>(ArrayList())
    var loading: ObservableInt = ObservableInt(R.drawable.loading)
    var scanningVisible = ObservableInt(View.VISIBLE)

//    -------------------all click----------------------
    var finishClick : BindingCommand<Void> = BindingCommand(Action0 {
        (repository as Repository).stopScan()
        finish()
    })
//    *************************all click*********************

    override fun initData() {
        super.initData()
        val devices = (repository as Repository).devices
        val datas = ArrayList<DevicesItemViewModel>()

        devices.forEach {
            datas.add(DevicesItemViewModel(this, it))
        }
        LogUtil.error("DevicesViewModel","call 57\t: "+devices.size)
        // Setting a new ArrayList notifies the bound list; if there are no devices, the list is
        // empty, not null.
        mDatas.set(datas)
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
        when(notifyId){
            // This repeats the rebuild from initData, so every device gets a fresh
            // DevicesItemViewModel on each notification.
            102->{
                val devices = (repository as Repository).devices
                val datas = ArrayList<DevicesItemViewModel>()

                devices.forEach {
                    datas.add(DevicesItemViewModel(this, it))
                }
                LogUtil.error("DevicesViewModel","call 57\t: "+devices.size)
                mDatas.set(datas)
            }
            103->{
                // Only initData makes the indicator visible again.
                scanningVisible.set(View.GONE)
            }
            114->{
                finish()
            }
        }
    }
}
