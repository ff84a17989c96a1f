package com.dorbero.gps.model.about

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.gps.model.feedback.FeedbackActivity
import com.dorbero.gps.model.x5_web.X5WebActivity
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils
import java.io.IOException
import kotlin.concurrent.thread
import org.jsoup.Jsoup

/**
 * 关于界面
 */
class AboutViewModel : ToolbarViewModel() {

    val versionName = ObservableField<String>(AppUtil.getAppVersionName(getApplication<Application>()))
    var isNewVersion = ObservableBoolean()

    /**
     * Opens the store page of this app, only after getVersion has found a newer published version.
     */
    var versionClick = BindingCommand<Void>({ ->
        if (isNewVersion.get()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + application.packageName)
            if (intent.resolveActivity(application.packageManager) == null) {
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)
            }
            startActivity(intent)
        }
    })

    var feedbackClick = BindingCommand<Void>({ ->
        startActivity(FeedbackActivity::class.java)
    })

    var QandAClick = BindingCommand<Void>({ ->
        var lan = LanguageUtil.getLanguage()!!
        if (lan.contains("zh")) lan = "cn"
        startActivity(X5WebActivity::class.java, bundleOf("url" to String.format(AppUtil.sFeedbackUrl, lan)))
    })

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.about))
        // The store lookup blocks on the network, so it runs off the main thread.
        thread {
            getVersion()
        }
    }

    /**
     * Compares the version published on the store page with the installed one; the first
     * differing component decides.
     */
    fun getVersion() {
        try {
            val strOnlineVersions = onlineVersion()!!.split(".")
            val strNowVersions = AppUtil.getAppVersionName(getApplication<Application>())!!.split(".")
            for (i in 0..2) {
                val online = Integer.parseInt(strOnlineVersions[i])
                val now = Integer.parseInt(strNowVersions[i])
                if (online != now) {
                    isNewVersion.set(online > now)
                    break
                }
            }
            LogUtil.error("AboutViewModel", "getVersion\t: $isNewVersion")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The text beside "Current Version" on the store page, or null when the page cannot be read.
     */
    private fun onlineVersion(): String? {
        var newVersion: String? = null
        try {
            val document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + Utils.getContext().packageName + "&hl=en")
                .timeout(30000)
                .get()
            for (ele in document.getElementsContainingOwnText("Current Version")) {
                for (sibling in ele.siblingElements()) {
                    newVersion = sibling.text()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return newVersion
    }
}
