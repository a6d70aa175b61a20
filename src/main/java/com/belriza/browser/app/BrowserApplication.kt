/*
 * Application subclass whose appInit registers BrowserAppInit as this module's initializer.
 */
package com.belriza.browser.app

import com.belriza.commonservicemodule.base.app.BaseApplication

class BrowserApplication : BaseApplication() {
    override fun appInit() {
        registerApplicationInit(BrowserAppInit::class.java)
    }
}
