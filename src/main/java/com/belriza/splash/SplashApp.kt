/*
 * Application class for the splash module: appInit registers SplashAppInit with the base
 * application, then initialises ARouter with the application context.
 */
package com.belriza.splash

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.app.BaseApplication

class SplashApp:BaseApplication() {

    override fun appInit() {
        registerApplicationInit(SplashAppInit::class.java)
        //初始化路由组件
        ARouter.init(applicationContext as Application)
    }

}
