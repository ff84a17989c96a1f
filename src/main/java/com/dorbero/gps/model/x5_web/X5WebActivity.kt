package com.dorbero.gps.model.x5_web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbero.gps.databinding.GX5WebActivityBinding
import com.lorririx.library.base.BaseActivity

/**
 * Shows the web page whose address comes in the extra "url" (the questions and answers page).
 */
class X5WebActivity : BaseActivity<GX5WebActivityBinding, X5WebViewModel>() {

    override fun getDataBinding(): GX5WebActivityBinding {
        viewModel = X5WebViewModel()
        return GX5WebActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val url = extras?.getString("url") ?: return
        binding.web.webChromeClient = WebChromeClient()
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }
        }
        binding.web.settings.javaScriptEnabled = true
        binding.web.loadUrl(url)
    }
}
