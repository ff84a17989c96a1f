/*
 * Backs the location dialog: select holds the chosen location index, with -1 meaning none, and
 * name holds the string resource id for the matching label. Construction seeds both from the
 * device's current location.
 */
package com.dorbero.airplane.model.devices

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.R

class DialogViewModel(var device: Device, devices: List<Device>) : ToolbarViewModel() {



    override fun initData() {
        super.initData()
    }

    val statu =  ObservableBoolean(true)

    val name = ObservableInt(R.string.unassigned_scale)

    var location1:Boolean = true
    var location2:Boolean = true
    var location3:Boolean = true
    var location4:Boolean = true

    /**
     * Read by the activity's OK handler; stays -1 until a location is chosen.
     */
    val select = ObservableInt(-1)

    //0 参考面 1 左 2 右  3 后右
    init {
        when (device.location) {
            0 -> {
                location1 = true
            }
            1 -> {
                location2 = true
            }
            2 -> {
                location3 = true
            }
            3 -> {
                location4 = true
            }
        }
        selectIndex(device.location)
    }


    /**
     * Choosing the already selected index again clears it to -1. Model 1 devices get surface
     * labels for 0 to 3, while others get wheel labels for 0 to 2 only. The unassigned label is
     * the scale one only for model 0.
     */
    fun selectIndex(location: Int) {
        if (select.get() != location) {
            select.set(location)
            if(device.model!=1){
                when (location) {
                    0 -> {
                        name.set(R.string.front_rear_wheel)
                    }
                    1 -> {
                        name.set(R.string.left_wheel)
                    }
                    2 -> {
                        name.set(R.string.right_wheel)
                    }

                }
            }else{
                when (location) {
                    0 -> {
                        name.set(R.string.reference_surface)
                    }
                    1 -> {
                        name.set(R.string.left)
                    }
                    2 -> {
                        name.set(R.string.right)
                    }
                    3 -> {
                        name.set(R.string.rear_right)
                    }
                }
            }

        } else {
            select.set(-1)
            if(device.model==0){
                name.set(R.string.unassigned_scale)
            }else{
                name.set(R.string.unassigned_gauge)
            }
        }
    }
}
