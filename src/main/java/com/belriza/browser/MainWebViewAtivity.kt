package com.belriza.browser

/**
 * 介绍：默认浏览器界面
 */
class MainWebViewAtivity: BaseBrowserActivity() {
}
