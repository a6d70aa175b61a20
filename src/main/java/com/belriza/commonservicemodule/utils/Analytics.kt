/*
 * Wraps the Umeng SDK: init configures it from the umeng_appkey and channel string resources as a
 * phone device, and the other calls forward events and sign-in state to MobclickAgent.
 */
package com.belriza.commonservicemodule.utils

import android.content.Context
import com.belriza.commonservicemodule.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object Analytics {

    /**
     * 初始化友盟统计
     */
    fun init(context: Context) {
        UMConfigure.init(
            context,
            context.resources.getString(R.string.umeng_appkey),
            context.resources.getString(R.string.channel),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    /**
     * 统计参数事件
     */
    fun onEventObject(context: Context, event: String, map: Map<String, Any>) {
        MobclickAgent.onEventObject(context, event, map)
    }

    /**
     * 按照一定的业务逻辑建立自己的账号体系时调用（用于数据统计）
     */
    fun onProfileSignIn(userID: String) {
        // Call onProfileSignOff on logout to end this account association.
        MobclickAgent.onProfileSignIn(userID)
    }

    /**
     * 账号登出时调用
     */
    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }
}
