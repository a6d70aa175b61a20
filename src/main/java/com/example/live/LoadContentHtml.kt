/*
 * Loads an HTML string into the fragment's WebView after installing a chrome client and a web
 * client, then watches layout until the WebView grows taller. The chrome client lets its
 * superclass handle each JavaScript confirm, alert and prompt, then asks webViewInsertHandle to
 * resize native controls. The web client records the last finished URL and runs one-time setup on
 * the first finished page. For URLs whose parameters pass judgeDelayLoginParam, it may swap in
 * that recorded URL and open login when no user is logged in. Both clients are set before
 * loadDataWithBaseURL so the first load reaches them.
 */
package com.example.live

import android.util.Log
import android.view.ViewTreeObserver
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.fenralia.app.user.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * Works as an extension, reading and writing ImageTextDetailFragment2's fields directly; the html
 * argument is held in a Ref so the whitespace strip below can replace it.
 */
internal suspend fun ImageTextDetailFragment2.showContentOnMain(html: String) {
    val content = Ref.ObjectRef<String>().also { it.element = html }
    // Nothing is installed or loaded without an activity, since both clients are built from it.
    if (activity == null) {
        return
    }
    mWebView.webChromeClient = object : WebBrowser.WebChrome(activity, mWebView) {

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            // The superclass result is taken first and returned unchanged; a failed resize is
            // printed and swallowed so the dialog result still goes back to the page.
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

    mWebView.webViewClient = object : WebBrowser.WebClient(activity, mWebView) {

        // Marked volatile because shouldInterceptRequest runs off the UI thread while
        // onPageFinished writes this field.
        @Volatile
        private var finishedUrl: String? = null

        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            finishedUrl = url
            // isOtherAdded latches to true, so this block runs at most once per fragment even if
            // later pages finish, and never while isDispose is set.
            if (!isOtherAdded && !isDispose) {
                isOtherAdded = true
                if (isQuickData) {
                    initReadNews()
                }
                // onDetailNext ends up as the opposite of whether mArticleItemReciver is set.
                if (mArticleItemReciver != null) {
                    onDetailNext = false
                } else {
                    onDetailNext = true
                }
            }
        }

        override fun shouldInterceptRequest(webView: WebView, url: String?): WebResourceResponse? {
            var u: String? = url
            if (activity != null) {
                var params: MutableMap<String, String> = WebViewUtils.getUrlParms(url)
                if (WebViewUtils.judgeDelayLoginParam(activity, 2, params)) {
                    if (WebViewUtils.judgeDelayLoginParamAndRefresh(activity, 2, params)) {
                        // Before any page has finished, finishedUrl is still null, so null is then
                        // passed on as the request URL.
                        u = finishedUrl
                    }
                    if (!UserInfo.isLogin(getActivity())) {
                        intoLogin(getActivity())
                    }
                }
            }
            return super.shouldInterceptRequest(webView, u)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            Log.w("XXX", "shouldOverrideUrlLoading" + url)

            // Double question marks are normalised before parsing here, but shouldInterceptRequest
            // parses the raw URL.
            val url2: String? = WebViewUtils.replaceDoubleQuesMark(url)
            var params: MutableMap<String, String> = WebViewUtils.getUrlParms(url2)
            if (WebViewUtils.judgeDelayLoginParam(activity, 2, params)) {
                if (WebViewUtils.judgeDelayLoginParamAndRefresh(activity, 2, params)) {
                    mWebView.url
                }
                if (!UserInfo.isLogin(getActivity())) {
                    intoLogin(getActivity())
                }
            }
            // Always true, so the WebView never navigates to a clicked link itself; only the login
            // check above runs.
            return true
        }
    }

    //清楚HTML中文字前后的空格
    content.element = content.element.replace(Regex(">\\s+<"), "><")
    // Null base and history URLs; the content is declared as UTF-8 HTML.
    mWebView.loadDataWithBaseURL(null, content.element, "text/html; charset=utf-8", "utf-8", null)
    // The listener removes itself on the first pre-draw where the WebView is measured taller than
    // its last reading.
    mWebView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        var oldHeight: Int = mWebView.measuredHeight
        override fun onPreDraw(): Boolean {

            // Example: readings 0, 0, 800 leave oldHeight at 0 until the third pass, which
            // triggers the block.
            if (mWebView.measuredHeight > oldHeight) {
                closeActivityStateView()
                webViewInsertHandle.resizeNativeControl()
                mWebView.viewTreeObserver.removeOnPreDrawListener(this)

                val h = mScrollView.getChildAt(0).measuredHeight
                // Fraction of the content seen down to the bottom of the viewport, e.g. scrollY 0,
                // viewport 1000 and content 4000 give 0.25.
                val prop = (mScrollView.getScrollY() + mScrollView.getMeasuredHeight()) * 1.0f / h
                if (activity is HandleDataCollectActivity) {
                    (activity as HandleDataCollectActivity?)!!.setScrollProp(prop)
                }
            } else {
                oldHeight = mWebView.measuredHeight
            }
            // Returning true lets every frame draw, whether or not the height changed.
            return true
        }
    })

}
