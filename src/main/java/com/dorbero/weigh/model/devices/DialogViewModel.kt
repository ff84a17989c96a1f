/*
 * Holds the observable state for a dialog that assigns one scale device to one of four wheel
 * positions. The constructor applies the device's stored location through selectIndex, and later
 * taps call selectIndex again. Each call updates both the selected index and the matching label
 * resource, so the two observables always change together.
 */
package com.dorbero.weigh.model.devices

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R

class DialogViewModel(var device: Device, devices: List<Device>) :
    ToolbarViewModel() {
    val statu = ObservableBoolean(true)
    val name = ObservableInt(R.string.unassigned_scale)
    var location1 = true
    var location2 = true
    var location3 = true
    var location4 = true
    /**
     * Holds -1 when no position is chosen, and otherwise holds the index passed to selectIndex.
     */
    val select = ObservableInt(-1)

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
        // select starts at -1, so a device with location 2 ends with select 2 and the rear_left
        // label, while a location of -1 takes the else branch and stays unassigned.
        selectIndex(device.location)
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Works as a toggle: choosing the index that is already selected clears the choice. An index
     * outside 0..3, such as 5, is stored in select, but the label keeps its current value.
     */
    fun selectIndex(i: Int) {
        if (select.get() != i) {
            select.set(i)
            when (i) {
                0 -> {
                    name.set(R.string.front_left)
                }
                1 -> {
                    name.set(R.string.front_right)
                }
                2 -> {
                    name.set(R.string.rear_left)
                }
                3 -> {
                    name.set(R.string.rear_right)
                }
            }
        } else {
            select.set(-1)
            name.set(R.string.unassigned_scale)
        }
    }

}
