/*
 * Loads HTML into the fragment's WebView after forcing a black background and white text on the
 * body tag. A chrome client resizes native controls through webViewInsertHandle after each
 * JavaScript dialog. A web client tracks the last finished URL. For requests whose parameters pass
 * both judgeDelayLoginParam and judgeDelayLoginParamAndRefresh, it hands that URL to the
 * superclass instead. Every link click is consumed without navigation, and no login is started.
 * Both clients are installed before the load so it reaches them.
 */
package com.example.live

import android.util.Log
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebResourceResponse
import android.webkit.WebView
import kotlin.jvm.internal.Ref

internal suspend fun HeBeiMicroImageTextDetailFragment.showHeBeiContentOnMain(html: String)
{
    val content = Ref.ObjectRef<String>().also { it.element = html }
    // Stops before touching the WebView when no activity is attached, since both clients need it.
    activity?:return

    mWebView.webChromeClient = object : WebBrowser.WebChrome(activity, mWebView)
    {
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            // The superclass result is kept and returned; resize failures are only printed, so the
            // page still gets its dialog result.
            val onJsConfirm = super.onJsConfirm(view, url, message, result)
            try {
                webViewInsertHandle?.resizeNativeControl()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return onJsConfirm
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            val onJsAlert = super.onJsAlert(view, url, message, result)
            try {
                webViewInsertHandle?.resizeNativeControl()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return onJsAlert
        }

        override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
        ): Boolean {
            val onJsPrompt = super.onJsPrompt(view, url, message, defaultValue, result)
            try {
                webViewInsertHandle?.resizeNativeControl()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return onJsPrompt
        }
    }

    mWebView.webViewClient = object : WebBrowser.WebClient(activity, mWebView)
    {
        // Seeded with the WebView's current URL at construction, so a previously loaded page
        // serves as the fallback before this load finishes; volatile because request interception
        // runs off the UI thread.
        @Volatile
        private var pageUrl: String? = mWebView.url

        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            pageUrl = url
        }

        override fun shouldInterceptRequest(webView: WebView, url: String?):
                WebResourceResponse? {
            var u = url
            if (activity != null) {
                var params: MutableMap<String, String> = WebViewUtils.getUrlParms(url)
                if (WebViewUtils.judgeDelayLoginParam(activity, 2, params)) {
                    if (WebViewUtils.judgeDelayLoginParamAndRefresh(
                                    activity,
                                    2, params
                            )
                    ) {
                        // Unlike ImageTextDetailFragment2, no login screen is opened here; only
                        // the URL is replaced.
                        u = pageUrl
                    }
                }
            }
            return super.shouldInterceptRequest(webView, u)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            Log.w("XXX", "shouldOverrideUrlLoading" + url)

            var params: MutableMap<String, String> = WebViewUtils.getUrlParms(WebViewUtils.replaceDoubleQuesMark(url))

            // Always true, so links never load in the WebView.
            return true
        }
    }

    //清楚HTML中文字前后的空格
    content.element = content.element.replace(Regex(">\\s+<"), "><")
    // Only an exact "<body>" tag matches; a body tag that already has attributes is left unstyled.
    content.element = content.element.replace("<body>",
            "<body style=\"background:#000000;color:#FFFFFF\">")

    // The styled, whitespace-stripped HTML is loaded with null base and history URLs.
    mWebView.loadDataWithBaseURL(null, content.element, "text/html; charset=utf-8", "utf-8", null)
}
