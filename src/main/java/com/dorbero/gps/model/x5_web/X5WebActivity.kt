/*
 * Shows one web page whose URL arrives in the launch extras under "url", which is how
 * AboutViewModel's Q&A click sends it. The base activity calls getDataBinding to pair the inflated
 * layout with an X5WebViewModel. It then calls initData, which sets up the web view and loads that
 * page.
 */
package com.dorbero.gps.model.x5_web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbero.gps.databinding.GX5WebActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil

class X5WebActivity : BaseActivity<GX5WebActivityBinding, X5WebViewModel>() {

    override fun getDataBinding(): GX5WebActivityBinding {
        viewModel = X5WebViewModel()
        return GX5WebActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // With no extras, or no "url" key, nothing is configured and the web view stays blank.
        if (extras != null){
            if (extras.containsKey("url")) {
                val url = extras.getString("url", "")
                LogUtil.error("X5WebActivity", "initData 29\t: $url")
                // The empty chrome client adds nothing beyond the platform defaults.
                binding.web.webChromeClient = object : WebChromeClient() {
                }
                binding.web.webViewClient = object : WebViewClient() {
                    // Returning true cancels every navigation started from the page, so only the
                    // first loaded URL is shown.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        return true
                    }
                }

                // JavaScript is switched on for the loaded page, and script may open windows
                // without a user gesture.
                binding.web.settings.javaScriptEnabled = true
                binding.web.settings.javaScriptCanOpenWindowsAutomatically = true
                // The clients and settings are applied first so they already govern this first
                // load.
                binding.web.loadUrl(url)
            }
        }
    }
}
