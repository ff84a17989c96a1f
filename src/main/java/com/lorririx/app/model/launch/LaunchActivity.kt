/*
 * Sets the app-wide id from a string resource at launch and picks the privacy-policy and feedback
 * links for it. It then waits for the view model to ask for the first-run consent dialog. The
 * dialog shows the privacy link inside HTML text. Disagreeing closes the app, while agreeing saves
 * a flag and reruns the permission flow in the view model.
 */
package com.lorririx.app.model.launch

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import com.dorbero.temp.utils.StaticUtils
import com.lorririx.app.R
import com.lorririx.app.databinding.LaunchActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.view.SDialog

class LaunchActivity : BaseActivity<LaunchActivityBinding, LaunchViewModel>() {

    override fun initData(extras: Bundle?) {
        super.initData(extras)

        // Read first because both link choices below and LanguageViewModel depend on sAppId.
        AppUtil.sAppId = StaticUtils.str2Int(getString(R.string.app_id))
        // Ids not listed leave sPrivateUrl as it was, and ids 16 and 24 share one link. For id 2
        // the link follows the current language the same way LanguageViewModel sets it.
        when(AppUtil.sAppId){
            2 -> {
                if(LanguageUtil.getLanguage() == "zh"){
                    AppUtil.sPrivateUrl = "https://www.maker.example/info-html/protocol/privacy-policy/cn.html"
                }else{
                    AppUtil.sPrivateUrl = "https://www.maker.example/info-html/protocol/privacy-policy/en.html"
                }
            }
            12 -> {
                AppUtil.sPrivateUrl = "https://www.brand-a.example/Privacy"
            }
            13 -> {
                AppUtil.sPrivateUrl = "http://www.brand-b.example/privacy.html"
            }
            14 -> {
                AppUtil.sPrivateUrl = "https://www.brand-c.example/privacy"
            }
            15 -> {
                AppUtil.sPrivateUrl = "https://brand-d.example/corporate/privacy/"
            }
            16 -> {
                AppUtil.sPrivateUrl = "https://brand-e.example/privacy/index.html"
            }
            24 -> {
                AppUtil.sPrivateUrl = "https://brand-e.example/privacy/index.html"
            }
            26 -> {
                AppUtil.sPrivateUrl = "https://www.brand-f.example/en/legal/privacy-policy/"
            }
            29 -> {
                AppUtil.sPrivateUrl = "https://www.brand-g.example/privacy-policy-page.html"
            }
        }

        // Id 29 lists fewer product ids in the feedback link than every other id; the %s language
        // slot is not filled here.
        if(AppUtil.sAppId == 29){
            AppUtil.sFeedbackUrl = "https://support.feedback.example/?platform=sk&product_id=[500041,500023,500034]&language=%s&theme=black"
        }else{
            AppUtil.sFeedbackUrl = "https://support.feedback.example/?platform=sk&product_id=[500036,500039,500040,500041,500023,500034,500042]&language=%s&theme=black"
        }

        viewModel.showaLocationDialog.observe(this){
            val dialog = SDialog.Builder(this)
                .setTitle(String.format(getString(R.string.welcome_title), getString(R.string.app_name)))
                .setCancel(getString(R.string.disagree)){ dialog ->
                    dialog.dismiss()
                    finish()
                }
                .addItem(getString(R.string.agree))
                .setOnItemClickListener{ dialog, position ->
                    dialog.dismiss()
                    // Saving the flag before initPermission lets that call skip the dialog and go
                    // on to the permission request instead of raising the dialog again.
                    SPUtils.getInstance().put("FIRST_LOCATION", true)
                    viewModel.initPermission()
                }
                .create()
            // The welcome text takes the privacy link through %s, and legacy HTML mode turns its
            // markup into styled text.
            val message = Html.fromHtml(String.format(getString(R.string.welcome_message), AppUtil.sPrivateUrl), Html.FROM_HTML_MODE_LEGACY)
            LogUtil.error("CoverActivity", "initData 78\t: ${getString(R.string.welcome_message)}")
            dialog.setMessage(message)
            dialog.messageTv.gravity = Gravity.LEFT
            dialog.messageTv.setTextSize(AppUtil.dip2Px(this, 5f).toFloat())
            // Not cancelable, so back or an outside tap cannot close it; only agree or disagree
            // leaves it.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun getDataBinding(): LaunchActivityBinding =
        LaunchActivityBinding.inflate(layoutInflater)
}
