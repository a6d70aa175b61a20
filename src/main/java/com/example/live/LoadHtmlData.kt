/*
 * Loads the HTML string unchanged into the fragment's WebView as UTF-8.
 */
package com.example.live

internal suspend fun ImageTextDetailFragment.showContentOnMain(content: String)
{
    this.mWebView.loadDataWithBaseURL(null,content, "text/html; charset=utf-8", "utf-8", null)
}
