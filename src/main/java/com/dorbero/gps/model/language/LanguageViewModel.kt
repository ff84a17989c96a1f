/*
 * Backs the language picker. notifyLanguage turns the current language code into a row index and
 * builds one row per entry of the language string array. selectLanguage goes the other way,
 * turning the clicked index into a code, applying it and signalling the activity.
 */
package com.dorbero.gps.model.language

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.LanguageUtil

class LanguageViewModel : ToolbarViewModel() {
    var layoutId = com.dorbero.gps.R.layout.g_language_item
    var mDatas = ObservableField<ArrayList<LanguageItemViewModel>>(ArrayList())
    var select = ObservableInt(0)

    var changeLanguage = SingleLiveData<Void>()

    override fun initData() {
        super.initData()
        notifyLanguage()
    }

    fun notifyLanguage() {
        setTitleText(getString(com.lorririx.library.R.string.language_title))
        // Codes other than the four listed map to index 0, the same as "en", so an unknown
        // language highlights the first row.
        when (LanguageUtil.getLanguage()) {
            "en" -> select.set(0)
            "zh" -> select.set(1)
            "ja" -> select.set(2)
            "de" -> select.set(3)
            else -> select.set(0)
        }

        val stringArray = getApplication<Application>().resources.getStringArray(com.lorririx.library.R.array.language)
        val items = ArrayList<LanguageItemViewModel>()
        // Row i must sit at the same position in the string array as in the code mapping, since
        // the index alone links a row to its code.
        for (i in stringArray.indices) {
            val name = stringArray[i]
            items.add(LanguageItemViewModel(this, name, i, select))
        }
        mDatas.set(items)
    }

    fun selectLanguage(index: Int) {
        select.set(index)
        // Example: clicking row 2 gives "ja"; an index beyond 3 falls back to "en".
        val languageCode = when (select.get()) {
            0 -> "en"
            1 -> "zh"
            2 -> "ja"
            3 -> "de"
            else -> "en"
        }
        LanguageUtil.changeLanguage(getApplication<Application>(), languageCode)
        // The event fires before the rows are rebuilt; notifyLanguage then re-reads the title and
        // names and sets select again from LanguageUtil.getLanguage().
        changeLanguage.call()
        notifyLanguage()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finish()
    }
}
