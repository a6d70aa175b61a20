/*
 * Base for startup hooks that BaseApplication creates by reflection, so subclasses need a public
 * no-argument constructor, and then forwards its lifecycle callbacks to.
 */
package com.belriza.commonservicemodule.base.app

import android.app.Application
import android.content.res.Configuration

abstract class BaseAppInit {

    private var mApplication: Application? = null
    open fun setApplication(application: Application?) {
        mApplication = application!!
    }


    /**
     * 初始化
     */
    open fun onCreate() {}


    open fun onTerminate() {}

    open fun configurationChanged(newConfig: Configuration?) {}

    open fun onLowMemory() {}

}
