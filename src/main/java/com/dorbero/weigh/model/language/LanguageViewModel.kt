/*
 * Drives the language list: it builds one row per entry of the language string array and keeps a
 * shared selected index. notifyLanguage maps the saved language code to that index. selectLanguage
 * maps an index back to a code, saves it, notifies the activity and then rebuilds the list.
 */
package com.dorbero.weigh.model.language

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorbero.weigh.model.main.MainActivity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.LanguageUtil

class LanguageViewModel : ToolbarViewModel() {
    var layoutId = com.dorbero.weigh.R.layout.w_language_item
    var mDatas: ObservableField<ArrayList<LanguageItemViewModel>> = ObservableField(ArrayList())
    /**
     * Shared by every row. 0 means "en" or any unlisted code, 1 "zh", 2 "ja" and 3 "de".
     */
    var select = ObservableInt(0)
    /**
     * Observed by LanguageActivity, which re-applies the language when this fires.
     */
    var changeLanguage = SingleLiveData<Void>()
    override fun initData() {
        super.initData()
        notifyLanguage()
    }

    fun notifyLanguage(){
        setTitleText(getString(R.string.language_title))
        // The order of these cases must match the order of entries in R.array.language, because
        // the row index doubles as the language index.
        when(LanguageUtil.getLanguage()){
            "zh" -> {
                select.set(1)
            }
            "ja" -> {
                select.set(2)
            }
            "de" -> {
                select.set(3)
            }
            else ->{
                select.set(0)
            }
        }
        val languages = getApplication<Application>().resources.getStringArray(R.array.language)
        val languageArray: java.util.ArrayList<LanguageItemViewModel> = java.util.ArrayList()
        // Each row gets its array position as index, so tapping the third entry calls
        // selectLanguage(2), which maps to "ja".
        for (i in languages.indices) languageArray.add(
            LanguageItemViewModel(
                this@LanguageViewModel,
                languages[i],
                i,
                select
            )
        )
        mDatas.set(languageArray)
    }

    fun selectLanguage(i: Int) {
        // Setting select first means the when below reads the tapped index, and any index above 3
        // falls back to "en".
        select.set(i)
        LanguageUtil.changeLanguage(
            getApplication<Application>(),
            when (select.get()) {
                3 -> "de"
                2 -> "ja"
                1 -> "zh"
                else -> "en"
            }
        )
        changeLanguage.call()
        // Rebuilds the title and the rows after the change so they are read again from resources.
        notifyLanguage()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Only when MainActivity is already in the back stack, restarts it with CLEAR_TOP, which
        // removes the activities above it.
        if (ActivityManager.getInstance()
                .hasActivity(MainActivity::class.java)
        ) {
            val intent = Intent()
            intent.setClass(getApplication<Application>(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }
}
