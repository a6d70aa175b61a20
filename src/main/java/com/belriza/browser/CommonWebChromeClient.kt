/*
 * AgentWeb WebChromeClient whose progress callback only forwards to the base class.
 */
package com.belriza.browser

import android.webkit.WebView

import com.just.agentweb.WebChromeClient

class CommonWebChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
