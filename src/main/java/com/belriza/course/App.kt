/*
 * Application class for the course module. On startup it registers the module's own initializer,
 * starts ARouter routing, and sets an ExoPlayer-based player factory as the global video player
 * config.
 */
package com.belriza.course

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.app.BaseApplication
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApplication() {
    override fun appInit() {
        //单独模块初始化
        registerApplicationInit(CourseAppInit::class.java)

        // ARouter has to be initialized before any route lookup or navigation happens.
        ARouter.init(applicationContext as Application)
        // This sets global player config, which video views created after this call use.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().apply {
            setPlayerFactory(ExoMediaPlayerFactory.create())
        }.build());

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
