/*
 * Sets the start-up repository flags, opens the device screen and finishes itself so the launch
 * screen is not left in the back stack.
 */
package com.dorbero.weigh.model.launch

import android.app.Application
import com.dorbero.weigh.model.devices.DevicesActivity
import com.dorbero.weigh.view.ToolbarViewModel

class LaunchViewModel : ToolbarViewModel() {

    override fun initData() {
        super.initData()
        repository.setIsComeMode(1)
        startActivity(DevicesActivity::class.java)
        // Both branches pass false, so setSingMode(false) runs for every package name.
        if(getApplication<Application>().packageName == "com.dorbero.gears"){
            repository.setSingMode(false)
        }else{
            repository.setSingMode(false)
        }
        finish()
    }
}
