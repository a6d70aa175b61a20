package com.belriza.browser
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 介绍：默认浏览器界面
 */
@Route(path = "/browser/content")
class MainWebViewAtivity: BaseBrowserActivity() {
}
