/*
 * Sets up process-wide libraries in appInit. It registers AppInit, then configures routing, the
 * video player, downloads and the default pull-to-refresh header and footer. Each is a static or
 * singleton setting that later screens read instead of configuring their own.
 */
package com.belriza.studious

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApplication() {
    override fun appInit() {
        registerApplicationInit(AppInit::class.java)

        // Routing must be initialised before any path is resolved, such as the splash route
        // MainActivity opens.
        ARouter.init(applicationContext as Application?)
        // Players built through VideoViewManager take this config: ExoPlayer as the backend, with
        // library logging off.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
        //下载框架的初始化
        Aria.init(this)
        // The pull-to-refresh lists of every screen refresh and page through these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
