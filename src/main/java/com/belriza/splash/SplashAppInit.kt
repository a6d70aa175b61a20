package com.belriza.splash

import com.belriza.commonservicemodule.base.app.BaseAppInit

/**
 * Startup hook of the splash module when it runs as its own app (SplashApp); the module needs no
 * setup of its own, so the base class's defaults stay.
 */
class SplashAppInit : BaseAppInit()
