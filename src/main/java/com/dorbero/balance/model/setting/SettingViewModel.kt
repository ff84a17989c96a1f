/*
 * Holds the settings screen state and turns clicks into one-shot events for SettingActivity.
 * initData loads the repository's current device, sets the title and registers notifications,
 * which onDestroy unregisters. nameClick and restoreNameClick raise their dialog events only when
 * the device's connectState is 3. upgradeClick opens UpgradeActivity only when verUrl is
 * non-empty. onResume refreshes the shown language name every time the screen resumes.
 */
package com.dorbero.balance.model.setting

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.balance.bean.Device
import com.dorbero.balance.model.upgrade.UpgradeActivity
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LanguageUtil

/**
 * 设置模块界面相关
 */
class SettingViewModel : ToolbarViewModel() {

    /**
     * Set from repository.curDevice in initData. rename reads it with !!, so it must be non-null
     * by then.
     */
    val device: ObservableField<Device> = ObservableField()
    var isClearSuccess = false
    /**
     * SingleLiveData<Void> carries no value; call() only tells the activity to show the matching
     * dialog.
     */
    val nameDialog: SingleLiveData<Void> = SingleLiveData()
    val restoreNameDialog: SingleLiveData<Void> = SingleLiveData()
    val clearStatuDialog: SingleLiveData<Boolean> = SingleLiveData()

    val languageVisible: ObservableInt = ObservableInt(View.GONE)
    val language22: ObservableInt = ObservableInt(com.lorririx.library.R.string.language_title)
    var language: ObservableField<String> =
        ObservableField("")
    var version: ObservableField<String> =
        ObservableField()


    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.setting))
        device.set(repository.curDevice)
        if (repository.isSingMode) {
            languageVisible.set(View.GONE)
        } else {
            languageVisible.set(View.GONE)
        }
        registerNotify()
    }

    var nameClick: BindingCommand<Void> = BindingCommand {
        // Each level is checked for null before connectState is read; in any other state the click
        // is ignored.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            nameDialog.call()

        }
    }
    var upgradeClick: BindingCommand<Void> = BindingCommand {
        if (device.get() != null && !TextUtils.isEmpty(device.get()!!.verUrl)) {

            startActivity(UpgradeActivity::class.java)

        }
    }

    var restoreNameClick: BindingCommand<Void> = BindingCommand {
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
            restoreNameDialog.call()

        }
    }

    fun rename(name: String) {
        repository.rename(device.get()!!, name)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val language = LanguageUtil.getLanguage()
        // Example: "ja" gives index 2, so the third entry of the language array is shown. Any code
        // other than zh, ja or de falls back to entry 0.
        val index: Int =
            if (language.equals("zh")) 1 else if (language.equals("ja")) 2 else if (language.equals(
                    "de"
                )
            ) 3 else 0

        this.language.set(application.resources.getStringArray(com.lorririx.library.R.array.language)[index])
        // language22 keeps the same value, so notifyChange is what makes bound views re-read it on
        // each resume.
        this.language22.notifyChange()

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    fun restoreName() {
        repository.restoreName(device.get())

    }


}
