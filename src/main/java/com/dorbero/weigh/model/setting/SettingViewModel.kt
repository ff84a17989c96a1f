/*
 * Backs the settings screen. initData sets the titles and shows the language row only when the
 * repository reports sing mode, and each resume reloads the language and unit labels from the
 * current settings. Each click command opens one settings page. Because the labels are rebuilt in
 * onResume, changes made on those pages appear when the user comes back.
 */
package com.dorbero.weigh.model.setting

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.config.Constants
import com.dorbero.weigh.model.about.AboutActivity
import com.dorbero.weigh.model.calibration.CalibrationActivity
import com.dorbero.weigh.model.language.LanguageActivity
import com.dorbero.weigh.model.password.PasswordActivity
import com.dorbero.weigh.model.sleep.SleepActivity
import com.dorbero.weigh.model.unit.UnitActivity
import com.dorbero.weigh.model.version.VersionActivity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LanguageUtil
import java.util.Locale

class SettingViewModel : ToolbarViewModel() {
    var language = ObservableField("")
    val language22 = ObservableInt(com.lorririx.library.R.string.language_title)
    var unit = ObservableField("")
    val languageVisible = ObservableInt(View.GONE)
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.corner_weight))
        setTitleSecondText(getString(R.string.setting))
        if (getRepository().isSingMode()){
            languageVisible.set(View.VISIBLE)
        }else{
            languageVisible.set(View.GONE)
        }
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Maps the current language code to a row of the language string array: English 0, Chinese
        // 1, Japanese 2, German 3; any other code stays at 0 and shows the first entry.
        var index = 0
        when (LanguageUtil.getLanguage()) {
            Locale.ENGLISH.language -> {
                index = 0
            }

            Locale.CHINESE.language -> {
                index = 1
            }

            Locale.JAPANESE.language -> {
                index = 2
            }

            Locale.GERMAN.language -> {
                index = 3
            }
        }
        language.set(getApplication<Application>().resources.getStringArray(R.array.language)[index])
        // The resource id never changes, so this notify only makes bound views read it again and
        // resolve the string in the current language.
        language22.notifyChange()
        // The repository's unit value is used directly as an index into Constants.Units.
        unit.set(Constants.Units[getRepository().getUnit()])
    }

    var languageClick = BindingCommand<Void?> {
        startActivity(
            LanguageActivity::class.java
        )
    }
    var unitClick = BindingCommand<Void?> { startActivity(UnitActivity::class.java) }
    var calibrationClick = BindingCommand<Void?> { startActivity(CalibrationActivity::class.java) }
    var passwordClick = BindingCommand<Void?> { startActivity(PasswordActivity::class.java) }
    var sleepTimeClick = BindingCommand<Void?> { startActivity(SleepActivity::class.java) }
    var upgradeClick = BindingCommand<Void?> { startActivity(VersionActivity::class.java) }
    var aboutClick = BindingCommand<Void?> { startActivity(AboutActivity::class.java) }
}
