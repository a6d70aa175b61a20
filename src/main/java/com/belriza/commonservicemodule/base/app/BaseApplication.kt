/*
 * Application base that runs startup in a fixed order and keeps a stack of open activities.
 * onCreate prepares key-value storage, analytics and the image pipeline, publishes the instance,
 * then lets the subclass register hook classes in appInit before each hook is created and its
 * onCreate called. Created hooks then receive termination, configuration and low-memory callbacks
 * in registration order. The activity stack is created on the first addActivity and used by the
 * finish and exit helpers.
 */
package com.belriza.commonservicemodule.base.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.multidex.MultiDex
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.utils.Analytics
import com.belriza.commonservicemodule.utils.FaceBookConnection
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import java.util.Stack
import kotlin.properties.Delegates
import kotlin.system.exitProcess

abstract class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws IllegalStateException.
         */
        @get:JvmName("instance")
        var instance: BaseApplication by Delegates.notNull()
        fun getInstance() = instance
    }

    private var activityStack: Stack<Activity>? = null

    /**
     * Filled by registerApplicationInit during appInit; initCreate reads it once, so classes
     * registered later are never created.
     */
    private val classInitList = mutableListOf<Class<out BaseAppInit>>()

    /**
     * Holds only hooks whose construction succeeded; a hook whose onCreate throws stays here and
     * still gets later callbacks.
     */
    private val appInitList = mutableListOf<BaseAppInit>()


    override fun onCreate() {
        super.onCreate()
        // Must run before initUmeng, which reads the default MMKV store.
        MMKV.initialize(this)
        initUmeng()
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(this)
                .setNetworkFetcher(FaceBookConnection())
                .build()
        )
        // Set before appInit and initCreate so hooks can call getInstance from their onCreate.
        instance = this
        appInit()
        initCreate()
    }

    private fun initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, resources.getString(R.string.umeng_appkey), resources.getString(R.string.channel))
        // Full analytics setup runs only once the stored uminit flag is true; otherwise only the
        // pre-initialization above happens.
        if (MMKV.defaultMMKV().getBoolean("uminit", false))
            Analytics.init(this)

    }

    protected abstract fun appInit()


    /**
     * 分包
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    protected fun registerApplicationInit(classInit: Class<out BaseAppInit>) {
        classInitList.add(classInit)
    }

    private fun initCreate() {
        classInitList.forEach { c ->
            runCatching {
                val init = c.newInstance()
                appInitList.add(init)
                init.setApplication(this)
                init.onCreate()
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        appInitList.forEach { init ->
            init.onTerminate()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        appInitList.forEach { init ->
            init.configurationChanged(newConfig)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appInitList.forEach { init ->
            init.onLowMemory()
        }
    }

    fun getActivityStack(): Stack<Activity>? {
        return activityStack
    }

    /**
     * 添加Activity到堆栈
     *
     * @param activity
     */
    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        activityStack?.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return
     */
    fun getTopActivity(): Activity? {
        if (activityStack != null)
            // Null if the stack exists but is empty.
            return activityStack!!.lastOrNull()
        else
            return null
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishTopActivity() {
        // Does nothing if the stack was never created or is empty.
        finishActivity(activityStack?.lastOrNull())
    }


    /**
     * 结束指定类名的Activity
     *
     * @param cls
     */
    fun finishActivity(cls: Class<*>) {
        // Throws NullPointerException if no activity was ever added. Only exact class matches are
        // finished, not subclasses; removal goes through the iterator so the loop can keep going.
        val iterator = activityStack!!.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == cls) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // The loop bound is 0 when the stack was never created.
        for (i in 0 until if (activityStack != null) activityStack!!.size else 0) {
            if (activityStack?.get(i) != null) {
                activityStack!![i].finish()
            }
        }
        activityStack?.clear()
    }

    /**
     * 退出应用程序
     */
    fun appExit() {
        try {
            finishAllActivity()
            // On success this ends the process and never returns.
            exitProcess(0)
        } catch (e: Exception) {
            Log.e("app", "退出App异常:" + e.message)
        }
    }

    /**
     * 结束指定的Activity
     *
     * @param activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // The activity is finished even when it is not in the stack.
            activityStack?.remove(activity)
            activity.finish()
        }
    }
}
