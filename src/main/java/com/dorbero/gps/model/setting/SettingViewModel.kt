/*
 * Backs a settings screen bound through data binding. It holds the repository's current device,
 * localized label texts and click commands that open other activities or raise one-shot dialog
 * events the view observes. initData loads the device, asks the repository to read its name and
 * registers for notifications, which onDestroy unregisters. call turns two notification ids into
 * the clear-status event. onResume re-reads every label and the language name so the texts follow
 * a language change made on another screen.
 */
package com.dorbero.gps.model.setting

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.dorbero.gps.bean.Device
import com.dorbero.gps.model.about.AboutActivity
import com.dorbero.gps.model.history.HistoryActivity
import com.dorbero.gps.model.language.LanguageActivity
import com.dorbero.gps.model.unit.UnitActivity
import com.dorbero.gps.model.upgrade.UpgradeActivity
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil

class SettingViewModel : ToolbarViewModel() {
    /**
     * Set from repository.curDevice in initData and may stay null; the click commands check for
     * null before acting.
     */
    var device: ObservableField<Device> = ObservableField()
    var nameDialog = SingleLiveData<Void>()
    var clearDialog = SingleLiveData<Void>()
    /**
     * Only call posts to it, 100 ms after notification 21 (true) or 22 (false).
     */
    var clearStatuDialog = SingleLiveData<Boolean>()

    /**
     * Labels are seeded at construction and set again in onResume, so a text on screen picks up
     * the current locale after returning from LanguageActivity.
     */
    var deviceName = ObservableField(getString(R.string.device_name))
    var historyResult = ObservableField(getString(R.string.Historical_achievements))
    var unitSwitch = ObservableField(getString(R.string.Unit_switching))
    var firmwareVersion = ObservableField(getString(R.string.firmware_version))
    var newVersion = ObservableField(getString(R.string.new_version))
    var cleanCache = ObservableField(getString(R.string.Clear_device_cache))
    var language22 = ObservableInt(R.string.language_title)
    var language = ObservableField<String>("")
    var about = ObservableField(getString(R.string.about))
    var `private` = ObservableField(getString(R.string.privacy))
    var languageVisible = ObservableInt(View.GONE)
    var version = ObservableField<String>()

    /**
     * Evaluated once at construction: true only when AppUtil.sAppId equals 29.
     */
    var isOem: ObservableBoolean = ObservableBoolean(AppUtil.sAppId == 29)

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
        device.set(repository.curDevice)
        if (device.get() != null) {
            repository?.readName(device.get()!!)
        }
        if (repository.isSingMode) {
            languageVisible.set(View.GONE)
        } else {
            languageVisible.set(View.GONE)
        }
        // This registration pairs with unRegisterNotify in onDestroy; notifications arrive through
        // call.
        registerNotify()
    }

    /**
     * Callers must have a device set, since device.get()!! throws when it is null; the same holds
     * for rename.
     */
    fun clearCache() {
        repository?.clearCache(device.get()!!)
    }

    fun rename(name: String) {
        repository?.rename(device.get()!!, name)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Maps the saved language code to an index into R.array.language. Any other code, e.g.
        // "fr", falls back to 0, the same entry as "en", so the array needs at least four entries.
        val status = when (LanguageUtil.getLanguage()) {
            "en" -> 0
            "zh" -> 1
            "ja" -> 2
            "de" -> 3
            else -> 0
        }
        val languageArr: Array<String> =
            getApplication<Application>().resources.getStringArray(R.array.language)
        language.set(languageArr[status])
        // Makes bound views re-evaluate expressions that use this resource id, so they resolve it
        // again in the current locale.
        language22.notifyChange()
        about.set(getString(R.string.about))
        `private`.set(getString(R.string.privacy))

        deviceName.set(getString(R.string.device_name))
        historyResult.set(getString(R.string.Historical_achievements))
        unitSwitch.set(getString(R.string.Unit_switching))
        firmwareVersion.set(getString(R.string.firmware_version))
        newVersion.set(getString(R.string.new_version))
        cleanCache.set(getString(R.string.Clear_device_cache))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Both ids post their value after the same 100 ms delay.
            21 -> {
                delay({
                    clearStatuDialog.value = true
                }, 100)
            }
            22 -> {
                delay({
                    clearStatuDialog.value = false
                }, 100)
            }
        }
    }

    var languageClick = BindingCommand<Void>(BindingAction {
        startActivity(LanguageActivity::class.java)
    })

    var aboutClick = BindingCommand<Void>(BindingAction {
        startActivity(AboutActivity::class.java)
    })

    var privateClick = BindingCommand<Void>(BindingAction {
        val intent: Intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Opens AppUtil.sPrivateUrl in whatever app handles ACTION_VIEW for that URI.
        intent.data = Uri.parse(AppUtil.sPrivateUrl)
        startActivity(intent)
    })

    var nameClick = BindingCommand<Void>(BindingAction {

        // The rename dialog is raised only when the device, its inner device and connectState == 3
        // all hold; otherwise the tap does nothing.
        if (device.get() != null && device.get()?.device != null && device.get()?.device?.connectState == 3) {
            nameDialog.call()
        }

    })

    var historyClick = BindingCommand<Void>(BindingAction {
        if (device.get() != null) {
            startActivity(HistoryActivity::class.java)
        }

    })

    var unitClick = BindingCommand<Void>(BindingAction {
        startActivity(UnitActivity::class.java)
    })

    var upgradeClick = BindingCommand<Void>(BindingAction {
        // TextUtils.isEmpty treats null as empty, so a device with no verUrl never opens the
        // upgrade screen.
        if (device.get() != null && !TextUtils.isEmpty(device.get()?.verUrl)) {
            startActivity(UpgradeActivity::class.java)
        }
    })

    var cacheClearClick = BindingCommand<Void>(BindingAction {
        // Same condition as nameClick, but raises the clear-cache confirmation event.
        if (device.get() != null && device.get()?.device != null && device.get()?.device?.connectState == 3) {
            clearDialog.call()
        }
    })
}
