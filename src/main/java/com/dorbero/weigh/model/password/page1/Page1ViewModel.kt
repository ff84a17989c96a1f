/*
 * Places repository devices into four slots by location and checks a picked slot before telling
 * the fragment about it. initData fills the slots once. select either emits the position through
 * selectLocaiont or shows an offline toast, so the fragment only ever sees positions that passed
 * the check.
 */
package com.dorbero.weigh.model.password.page1

import androidx.databinding.ObservableField
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.data.Repository
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData

class Page1ViewModel: ToolbarViewModel() {

    /**
     * One slot per location 0 to 3. A slot stays empty when no device has that location.
     */
    val device1 = ObservableField<Device>()  //前左
    val device2 = ObservableField<Device>() //前右
    val device3 = ObservableField<Device>() //后左
    val device4 = ObservableField<Device>() //后右

    val selectLocaiont = SingleLiveData<Int>()

    val devices = repository.devices

    override fun initData() {
        super.initData()
        // When two devices share a location, the later one in repository order takes the slot.
        // Locations outside 0 to 3 are skipped.
        for (device in repository.devices) {
            when (device.location) {
                0 -> {
                    device1.set(device)
                }
                1 -> {
                    device2.set(device)
                }
                2 -> {
                    device3.set(device)
                }
                3 -> {
                    device4.set(device)
                }
                else->{}
            }
        }
    }

    /**
     * A position is emitted only if its slot holds a device whose inner device has connectState 3.
     * For example, select(1) with device2 empty or in another state reaches the offline toast.
     * Positions outside 0 to 3 are emitted without any check.
     */
    fun select(position: Int) {
        when(position){
            0 -> {
                val device = device1.get()
                if (device != null && device.device?.connectState==3) {
                    selectLocaiont.value = position
                    return
                }
            }
            1 -> {
                val device = device2.get()
                if (device != null&& device.device?.connectState==3) {
                    selectLocaiont.value = position
                    return
                }
            }
            2 -> {
                val device = device3.get()
                if (device != null&& device.device?.connectState==3) {
                    selectLocaiont.value = position
                    return
                }
            }
            3 -> {
                val device = device4.get()
                if (device != null&& device.device?.connectState==3) {
                    selectLocaiont.value = position
                    return
                }
            }
            else->{
                selectLocaiont.value = position
                return
            }
        }
        toast(getString(R.string.device_offline))
    }

}
