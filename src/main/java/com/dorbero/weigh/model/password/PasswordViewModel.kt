/*
 * Sets the screen title and finds a repository device by its location index.
 */
package com.dorbero.weigh.model.password

import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.data.Repository
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R

class PasswordViewModel : ToolbarViewModel() {

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.change_password))
    }

    /**
     * Returns the first device whose location equals pos, for example 2 for rear left, or null if
     * none matches.
     */
    fun getDevice(pos: Int): Device? {
        for (device in repository.devices) {
            if (device.location == pos) return device
        }
        return null
    }

}
