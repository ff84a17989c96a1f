/*
 * Supplies the about screen's title and the app's version name, which is read once from the
 * application context when the view model is built.
 */
package com.dorbero.weigh.model.about

import android.content.Context
import androidx.databinding.ObservableField
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.utils.AppUtil

class AboutViewModel : ToolbarViewModel() {
    val versionName = ObservableField(AppUtil.getAppVersionName(getApplication<android.app.Application>() as Context))

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.about))
    }

}
