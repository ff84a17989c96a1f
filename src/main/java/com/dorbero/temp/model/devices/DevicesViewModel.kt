/*
 * Backs the device list screen. On init it wraps each repository device in a DevicesItemViewModel
 * and publishes the list through mDatas. It then subscribes to repository notifications so the
 * list can be rebuilt while a user scan runs. The scanning indicator follows the repository's
 * user-scan flag. Leaving by the finish button or by destruction clears that flag, and destruction
 * also unsubscribes.
 */
package com.dorbero.temp.model.devices

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.temp.R
import com.dorbero.temp.bean.Device
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import java.util.ArrayList

class DevicesViewModel() : ToolbarViewModel() {
    var layoutId = R.layout.t_devices_item

    /**
     * Replaced as a whole with set(), never changed in place, so bindings see each refresh.
     */
    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField(ArrayList())

    var loading = ObservableInt(R.drawable.loading)

    var scanningVisible = ObservableInt(View.VISIBLE)

    var finishClick: BindingCommand<Void>

    init {
        finishClick = BindingCommand<Void> {
            repository.isUserScan(false)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        val devices: MutableList<Device> = repository.devices
        var list = ArrayList<DevicesItemViewModel>()
        devices.forEach {
            list.add(DevicesItemViewModel(this, it))
        }
        LogUtil.error("BleDataSourceImpl2", "call 57\t: " + devices.size)
        mDatas.set(list)
        registerNotify()
        // The indicator appears only if a user-started scan is running when the screen opens.
        if (repository.isSisUserScan)
            scanningVisible.set(View.VISIBLE)
        else
            scanningVisible.set(View.GONE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the scan flag even when no row was chosen, so later notifications no longer
        // refresh a list that is gone.
        repository.isUserScan(false)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when(notifyId){
            // Rebuilds the rows from the repository's current devices, but only while the
            // user-scan flag is set.
            3->{
                if (repository.isSisUserScan){
                    val devices: MutableList<Device> = repository.devices
                    val list = ArrayList<DevicesItemViewModel>()
                    devices.forEach {
                        list.add(DevicesItemViewModel(this, it))
                    }
                    LogUtil.error("DevicesViewModel", "call 57\t: " + devices.size)
                    mDatas.set(list)
                }
            }
            // Hides the scanning indicator; the rows already shown stay as they are.
            4->{
                scanningVisible.set(View.GONE)
            }
        }
    }
}
