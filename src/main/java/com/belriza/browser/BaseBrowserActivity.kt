package com.belriza.browser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belriza.browser.databinding.BrowserActivityContentBinding
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.ui.TitleBar

/**
 * 介绍：浏览器基类，标题栏下的 WebView 打开 url，页面标题显示在标题栏；页面里的 js 通过
 * window.android 调用 BrowserBridgeInterface（登录回调）。
 */
open class BaseBrowserActivity : AppCompatActivity() {

    lateinit var viewBinding: BrowserActivityContentBinding
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = BrowserActivityContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.title.setLeftImgVisiable(View.VISIBLE)
        viewBinding.title.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                onBackPressed()
            }
        })

        webView = WebView(this)
        viewBinding.container.addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = CommonWebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                viewBinding.title.setTitleText(view.title ?: "")
            }
        }
        webView.addJavascriptInterface(BrowserBridgeInterface(this), "android")
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
        // The JS bridge finishes this screen by its class through the application's stack.
        BaseApplication.getInstance().addActivity(this)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        BaseApplication.getInstance().finishActivity(this)
        webView.destroy()
        super.onDestroy()
    }
}
