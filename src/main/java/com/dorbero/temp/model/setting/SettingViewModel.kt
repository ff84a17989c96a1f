/*
 * Backs the settings screen with the current device, click commands and dialog events. Commands
 * built in init check the device, then either emit nameDialog or clearDialog for the activity or
 * open the history and upgrade screens. The activity's dialogs call back into rename and
 * clearCache. Notifications arriving through call update isClearSuccess, which clearCache reports
 * six seconds later.
 */
package com.dorbero.temp.model.setting

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.temp.bean.Device
import com.dorbero.temp.model.history.HistoryActivity
import com.dorbero.temp.model.upgrade.UpgradeActivity
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LanguageUtil

class SettingViewModel : ToolbarViewModel() {
    /**
     * Set by notification 6 and cleared by notification 7; clearCache publishes whatever value it
     * holds when its 6000 ms delay ends.
     */
    var isClearSuccess = false
    val device = ObservableField<Device>()
    val nameDialog = SingleLiveData<Void>()
    val clearDialog = SingleLiveData<Void>()
    val clearStatuDialog = SingleLiveData<Boolean>()
    val languageVisible = ObservableInt(View.GONE)
    val language22 = ObservableInt(R.string.language_title)

    var language = ObservableField<String>("")
    var version = ObservableField<String>();


    /**
     * Assigned in init, after device above is initialized, so each lambda can read it at click
     * time.
     */
    var nameClick: BindingCommand<Void>

    //历史数据
    var historyClick: BindingCommand<Void>
    var upgradeClick: BindingCommand<Void>

    //清空缓存
    var cacheClearClick: BindingCommand<Void>


    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        device.set(getRepository().getCurDevice())
        // readName is only requested when a device exists, since the device is passed with !!.
        if (device.get() != null) {
            getRepository().readName(device.get()!!)
        }

        if(getRepository().isSingMode()){
            languageVisible.set(View.GONE)
        }else{
            languageVisible.set(View.GONE)
        }

        registerNotify()
    }

    fun clearCache(){
        // Assumes a device; the dialog leading here is only raised by cacheClearClick when device
        // is set.
        getRepository().clearCache(device.get()!!)
        showProgress()
        delay({
            dismissProgress()
            clearStatuDialog.value = isClearSuccess
        },6000)
    }


    init {

        nameClick = BindingCommand {
            if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
                nameDialog.call()
            }
        }

        //历史数据
        historyClick = BindingCommand {
            if (device.get() != null) {
                startActivity(HistoryActivity::class.java)
            }

        }

        upgradeClick = BindingCommand {
            // Upgrade opens only when neither slot test state is 1 and the device has a non-empty
            // verUrl.
            if (device.get() != null && device.get()!!.getaSlotTestState() != 1 && device.get()!!.getbSlotTestState() != 1) {
                if (device.get() != null) {
                    if (!TextUtils.isEmpty(device.get()!!.verUrl)) {
                        startActivity(UpgradeActivity::class.java)
                    }
                }
            }
        }

        //清空缓存
        cacheClearClick = BindingCommand {
            if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
                clearDialog.call()
            }
        }

    }

    fun rename(name: String) {
        getRepository().rename(device.get()!!, name)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        getRepository().isBackground(true)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getRepository().isBackground(false)
        // Languages other than the four listed keep index 0 and show the first entry of the
        // language array; for example, "ja" shows entry 2.
        var index = 0
        when (LanguageUtil.getLanguage()) {
            "en" -> index = 0
            "zh" -> index = 1
            "ja" -> index = 2
            "de" -> index = 3
        }
        val langData = getApplication<android.app.Application>().resources.getStringArray(R.array.language)
        language.set(langData[index])
        // Re-notifies language22 without changing its value, so bindings that read it refresh
        // after a resume.
        language22.notifyChange()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            6 -> {
                isClearSuccess = true
                // Waits 500 ms before reading the name again; the device must still be set, since
                // readName takes it with !!.
                delay({
                    getRepository().readName(device.get()!!)
                }, 500)
            }
            7 -> {
                isClearSuccess = false
            }
        }
    }
}
