package com.belriza.browser.app

import com.belriza.commonservicemodule.base.app.BaseAppInit

/**
 * The browser module's startup hook, registered by BrowserApplication (the module run on its
 * own); it keeps the base class's defaults.
 */
class BrowserAppInit : BaseAppInit()
