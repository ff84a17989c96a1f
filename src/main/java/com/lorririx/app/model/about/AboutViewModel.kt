/*
 * Backs the about screen. It shows the installed version name, opens the feedback form or a Q&A
 * web page in the user's language, and checks the store for a newer release. initData starts a
 * thread that runs getVersion, which scrapes the store page, compares version numbers and sets
 * isNewVersion. The version click opens the store only after that flag turns true.
 */
package com.lorririx.app.model.about

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorririx.app.model.feedback.FeedbackActivity
import com.lorririx.app.model.x5_web.X5WebActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.ble.version.NetUtil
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
    var versionClick = BindingCommand<Void>(
        {
            if (isNewVersion.get()) {

                //google play
                val intent = Intent(Intent.ACTION_VIEW)
                // The market scheme targets the Play Store app; resolveActivity returns null when
                // nothing installed handles it, and the web listing is used instead.
                intent.data = Uri.parse("market://details?id=" + application.packageName)
                // 判断是否正确跳转到指定APP的详情页面
                if (intent.resolveActivity(application.packageManager) != null) {
                    startActivity(intent)
                } else {
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)
                    startActivity(intent)
                }
            }
        })

    var feedbackClick = BindingCommand<Void>(
        {
            startActivity(FeedbackActivity::class.java)
        })

    var QandAClick = BindingCommand<Void>(
        {
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")

            var lan = LanguageUtil.getLanguage()!!
            // Any code containing "zh" becomes "cn" before being put into the feedback URL
            // template.
            if (lan.contains("zh")) lan = "cn"
            val qAandA = String.format(AppUtil.sFeedbackUrl, lan)
            val bundle = bundleOf("url" to qAandA)
            startActivity(X5WebActivity::class.java, bundle)
        })

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.about))
        // getVersion blocks on network I/O through AsyncTask.get(), so it runs on a plain thread
        // rather than the main one.
        thread {
            getVersion()
        }
    }

    fun getVersion() {
        val checker = VersionChecker()
        try {
            val onlineVersion = checker.execute().get()
            // A null scrape result makes this !! throw, which the catch swallows, leaving
            // isNewVersion false.
            val strOnlineVersions = onlineVersion!!.split(".")
            val strNowVersion = AppUtil.getAppVersionName(getApplication<Application>())
            val strNowVersions = strNowVersion!!.split(".")
            // the first differing component decides which version is newer
            for (i in 0..2) {
                // Only three components are read, so a shorter version or a non-numeric part
                // throws and is caught. For example, online 1.3.0 against installed 1.2.9 differs
                // at index 1, and since 3 > 2 the flag is set.
                val online = Integer.parseInt(strOnlineVersions[i])
                val now = Integer.parseInt(strNowVersions[i])
                if (online != now) {
                    // Because the new value is OR-ed with the current one, a true flag is never
                    // cleared.
                    isNewVersion.set(isNewVersion.get() || online > now)
                    break
                }
            }
            LogUtil.error("AboutViewModel", "getVersion 47\t: $isNewVersion")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class VersionChecker : AsyncTask<String?, String?, String?>() {
        private var newVersion: String? = null
        override fun doInBackground(vararg params: String?): String? {
            try {
                // The English store page is requested so the "Current Version" label can be
                // matched.
                val document = Jsoup.connect(NetUtil.serverUrl("https://play.google.com/store/apps/details?id=" + Utils.getContext().packageName + "&hl=en"))
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                if (document != null) {
                    // Every sibling of every match overwrites newVersion, so the last one wins; it
                    // stays null if nothing matches or an IOException is caught.
                    val element = document.getElementsContainingOwnText("Current Version")
                    for (ele in element) {
                        if (ele.siblingElements() != null) {
                            val sibElemets = ele.siblingElements()
                            for (sibElemet in sibElemets) {
                                newVersion = sibElemet.text()
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return newVersion
        }
    }
}
