/*
 * Backs the device settings screen with the repository's current device, its name, whether a newer
 * version exists and a flag derived from the serial number. updateClick and renameClick act only
 * when that device has an inner device whose connectState is 3. updateClick also needs hasNewVer
 * and then opens UpgradeActivity. renameClick fires changeNameDialog for the activity to show.
 */
package com.dorbero.warmer.model.setting

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.model.upgrade.UpgradeActivity
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class DeviceSettingViewModel : ToolbarViewModel() {
    var changeNameDialog: SingleLiveData<String> = SingleLiveData<String>()
    var device=ObservableField<Device>()
    var name= ObservableField<String>()
    var isGF=ObservableBoolean(false)
    var hasNewVer=ObservableBoolean(false)
    var mac=""
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.rs_dev_info))
        device.set(repository.curDevice)
        // curDevice must be set before this screen opens; a null device throws here.
        name.set(device.get()!!.name)
        hasNewVer.set(device.get()!!.newVersion > device.get()!!.version)
        val sn=device.get()!!.sn
        // isGF stays false for a serial number shorter than 22 characters; otherwise characters
        // 18–21 must equal "0204".
        if (!TextUtils.isEmpty(sn)&&sn.length>=22){
            Log.e("DeviceSettingViewModel--","   sn:"+sn+"    "+sn.substring(18,22))
            isGF.set(sn.substring(18,22)=="0204")
        }

    }

    //更新
    var updateClick = BindingCommand<Void>(BindingAction {
        if (device.get()==null||device.get()!!.device==null||device.get()!!.device.connectState!=3||!hasNewVer.get()){
            return@BindingAction
        }
        startActivity(UpgradeActivity::class.java)
        finish()
    })

    //修改名称
    var renameClick = BindingCommand<Void>(BindingAction {
        if (device.get()==null||device.get()!!.device==null||device.get()!!.device.connectState!=3){
            return@BindingAction
        }
        changeNameDialog.call()
    })
}
