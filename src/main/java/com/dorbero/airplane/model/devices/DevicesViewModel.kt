/*
 * Drives the device list screen: type picks which repository list is shown, and each resume or
 * deletion rebuilds the row view models. The device count decides whether the next button is
 * visible. The plus action opens scanning, and the next command checks locations before opening
 * the measuring screen for the type. Dialog requests go out through three single-shot events that
 * the activity observes.
 */
package com.dorbero.airplane.model.devices

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.data.Repository
import com.dorbero.airplane.model.angle.AngleActivity
import com.dorbero.airplane.model.barycenter.BarycenterActivity
import com.dorbero.airplane.model.journey.JourneyActivity
import com.dorbero.airplane.model.scan.ScanActivity
import com.dorbero.airplane.model.weight.WeightActivity
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class DevicesViewModel : ToolbarViewModel() {



     /**
      * Set by the activity from its extras; 0, 1 and 4 show the weight device list, and every
      * other value shows the angle list.
      */
     var type:ObservableInt = ObservableInt(0)//0电子秤,1重心仪,2角度仪

    val showDialog= SingleLiveData<Device>()

    //删除确认
    val showDelDialog= SingleLiveData<Device>()

    //输入密码
    val showPasswordDialog= SingleLiveData<Device>()

    var layoutId = com.dorbero.airplane.R.layout.devices_item

    /**
     * A fresh list is set each time, so bound observers see a new value rather than an in-place
     * edit.
     */
    var mDatas: ObservableField<ArrayList<DevicesItemViewModel>> = ObservableField(ArrayList(0))

    /**
     * Last list read from the repository; also passed to the location dialog.
     */
    var devices:List<Device> = emptyList()

    var buttonVisible = ObservableInt(View.GONE)

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.scales))
        setRightText("+")

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //type 0,1,4 使用电子秤列表，其余为角度测量
        if(type.get()==0||type.get()==1||type.get()==4){
            setTitleText(getString(R.string.center_gravity_tester))
            devices = repository.weightDevices
        }else{
            setTitleText(getString(R.string.angle_tester))
            devices = repository.angleDevices
        }
        val itemViewModels = ArrayList<DevicesItemViewModel>()
        for (device in devices) {
            itemViewModels.add(DevicesItemViewModel(this, device))
        }
        mDatas.set(itemViewModels)

        val size = itemViewModels.size

        when(type.get()){
            0->{
                if(size>0){
                    buttonVisible.set(View.VISIBLE)
                }else{
                    buttonVisible.set(View.GONE)
                }
            }
            1->{
                if(size>=3){
                    buttonVisible.set(View.VISIBLE)
                }else{
                    buttonVisible.set(View.GONE)
                }
            }
            2->{
                if(size>=1){
                    buttonVisible.set(View.VISIBLE)
                }else{
                    buttonVisible.set(View.GONE)
                }
            }
            3->{
                if(size>=1){
                    buttonVisible.set(View.VISIBLE)
                }else{
                    buttonVisible.set(View.GONE)
                }
            }
        }



    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelDelay()
    }

    /**
     * At exactly 4 devices it only shows a toast; otherwise it opens scanning with the current
     * type and closes this screen.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if(devices.size==4){
            toast(R.string.device_list_max_msg)
            return
        }
        startActivity(ScanActivity::class.java, bundleOf("type" to type.get()))
        finish()
    }


    /**
     * Proceeds only with 1 to 3 devices that all have a location other than -1; for example, two
     * devices with one still at -1 give the error toast. Type 4 starts no screen but still
     * finishes this one.
     */
    var nextClick = BindingCommand<Void>({
        if (devices.isEmpty()) {
            toast(getString(R.string.error_position))
            return@BindingCommand
        }

        if (devices.size > 3) {
            toast(getString(R.string.error_position))
            return@BindingCommand
        }

        var flag = true
        for (device in devices) {
            if (device.location == -1) {
                flag = false
            }
        }

        if (!flag) {
            toast(getString(R.string.error_position))
            return@BindingCommand
        }



        when (type.get()) {
            0 -> startActivity(WeightActivity::class.java)
            1 -> startActivity(BarycenterActivity::class.java)
            2 -> startActivity(AngleActivity::class.java)
            3 -> startActivity(JourneyActivity::class.java)
        }

        finish()
    })


    /**
     * Deletes, then re-reads the list with the same type split as onResume and rebuilds the rows
     * so the list and button follow the removal.
     */
    fun delDevice(device: Device) {
        repository.delDevice(device)
        devices = when(type.get()){
            0,1,4->{
                (repository as Repository).weightDevices
            }
            else->{
                (repository as Repository).angleDevices
            }
        }

        val itemViewModels = ArrayList<DevicesItemViewModel>()
        for (toDevice in devices) {
            itemViewModels.add(DevicesItemViewModel(this, toDevice))
        }
        mDatas.set(itemViewModels)
        updateButtonVisible(itemViewModels.size)
    }

    /**
     * Same thresholds as onResume: with type 1 and 2 devices, min is 3, so the button is hidden.
     * Type 4 returns without touching visibility.
     */
    private fun updateButtonVisible(size: Int) {
        val min = when (type.get()) {
            0, 2, 3 -> 1
            1 -> 3
            else -> return
        }
        buttonVisible.set(if (size >= min) View.VISIBLE else View.GONE)
    }


}
