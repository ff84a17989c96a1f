/*
 * Backs the language picker. It builds one row per entry of the language string array, with all
 * rows sharing one selected-position field, and maps positions 0 to 3 to the codes en, zh, ja and
 * de. Selecting a row stores the language and fires changeLanguage for the activity. It then
 * rebuilds the rows so the title and names come from the new locale.
 */
package com.lorririx.app.model.language

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.model.main.MainActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil

class LanguageViewModel : ToolbarViewModel() {
    //布局文件的id
    var layoutId: Int = com.lorririx.app.R.layout.language_item
    //数据源
    var mDatas: ObservableField<ArrayList<LanguageItemViewModel>> = ObservableField(ArrayList())
    //当前选中位置
    var select = ObservableInt(0)
    var changeLanguage: SingleLiveData<Void> = SingleLiveData()

    override fun initData() {
        super.initData()
        notifyLanguage()
    }

    fun notifyLanguage(){
        setTitleText(getString(com.lorririx.library.R.string.language_title))

        // This code-to-position table must stay in step with the one in selectLanguage and with
        // the order of the language array; an unknown code marks English (0).
        when(LanguageUtil.getLanguage()){
            "en" -> select.set(0)
            "zh" -> select.set(1)
            "ja" -> select.set(2)
            "de" -> select.set(3)
            else -> select.set(0)
        }
        val languages = application.resources.getStringArray(com.lorririx.library.R.array.language)
        val items = ArrayList<LanguageItemViewModel>()
        for((index,item) in languages.withIndex()){
            items.add(LanguageItemViewModel(this, item, index, select))
        }
        mDatas.set(items)
    }

    fun selectLanguage(index: Int){
        select.set(index)
        val language = when(select.get()) {
            0 -> "en"
            1 -> "zh"
            2 -> "ja"
            3 -> "de"
            else -> "en"
        }
        LanguageUtil.changeLanguage(application, language)
        changeLanguage.call()
        // Rebuilt after the change so the title and row names are read again from resources in the
        // new language.
        notifyLanguage()
        // For app id 2 the privacy link follows the language: zh gets the Chinese page and every
        // other choice the English one, as LaunchActivity does at start.
        if(AppUtil.sAppId == 2){
            if(language == "zh"){
                AppUtil.sPrivateUrl = "https://www.maker.example/info-html/protocol/privacy-policy/cn.html"
            }else{
                AppUtil.sPrivateUrl = "https://www.maker.example/info-html/protocol/privacy-policy/en.html"
            }
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        val intent = Intent()
        intent.setClass(application, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
