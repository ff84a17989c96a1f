/*
 * Backs the settings screen with observable labels and click commands. The language and about
 * clicks post screen launches through startActivity, and the privacy click opens
 * AppUtil.sPrivateUrl with a VIEW intent. initData sets the toolbar title once. onResume refreshes
 * the labels each time the screen returns, so they are re-read in the current language.
 */
package com.lorririx.app.model.setting

import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.lorririx.app.config.Injection
import com.lorririx.app.model.about.AboutActivity
import com.lorririx.app.model.language.LanguageActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.Utils

class SettingViewModel : ToolbarViewModel() {

    val language22 = ObservableInt(R.string.language_title)

    //语言类型
    var language = ObservableField("")

    //关于MyServices
    var about = ObservableField(getString(R.string.about))

    //隐私协议
    var private = ObservableField(getString(R.string.privacy))

    //点击语言
    var languageClick = BindingCommand<Void> {
        startActivity(LanguageActivity::class.java)
    }

    //点击关于
    var aboutClick = BindingCommand<Void> {
        startActivity(AboutActivity::class.java)
    }

    //隐私协议
    var privateClick = BindingCommand<Void> {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        // Uri.parse only parses the stored string; it does not check that it is a reachable
        // address.
        intent.data = (Uri.parse(AppUtil.sPrivateUrl))
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setting))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Utils.setRepository(Injection.provideDemoRepository())
        val nowLanguage = LanguageUtil.getLanguage()
        var position = 0
        // Maps the stored code to an index into the language array. Any code other than en, zh, ja
        // or de keeps position 0 and shows the first entry. For example, "de" gives 3, which needs
        // the array to hold at least four items.
        when {
            nowLanguage.equals("en") -> {
                position = 0
            }
            nowLanguage.equals("zh") -> {
                position = 1
            }
            nowLanguage.equals("ja") -> {
                position = 2
            }
            nowLanguage.equals("de") -> {
                position = 3
            }
        }
        // The array is read on each resume, so the chosen entry comes from the resources in force
        // at that moment.
        val language = application.resources.getStringArray(R.array.language)
        this.language.set(language[position])
        language22.notifyChange()
        about.set(getString(R.string.about))
        private.set(getString(R.string.privacy))
    }

}
