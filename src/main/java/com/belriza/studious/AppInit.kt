package com.belriza.studious

import com.belriza.commonservicemodule.base.app.BaseAppInit

/**
 * The app module's startup hook, registered by App.appInit; the app's own setup runs in
 * App.appInit itself, so the hook keeps the base class's defaults.
 */
class AppInit : BaseAppInit()
