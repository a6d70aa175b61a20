/*
 * Exposes a login callback to JavaScript running in a WebView. When the page reports success with
 * a JSON user string, the callback replaces any stored user with the parsed one. It also records
 * sign-off and sign-in analytics, finishes activities and shows a success toast.
 */
package com.belriza.browser

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.commonservicemodule.utils.Analytics

class BrowserBridgeInterface(private var context: Context?) {

    @JavascriptInterface
    fun PKULoginSuccess(user: String) {
        val countUser: Int? = StoreManager.getInstance(BaseApplication.getInstance()).countUser()
        // Any stored user, or a null count, triggers clearing, so earlier users are removed before
        // the new one is inserted. This step runs even when context is null, while everything
        // after it needs a context.
        if (countUser == null || countUser != 0) {
            StoreManager.getInstance(BaseApplication.getInstance()).deleteAllUser()
            Analytics.onProfileSignOff()
        }
        val parseObject: UserInfo = JSON.parseObject(user, UserInfo::class.java)
        context?.let { context ->
            if (!parseObject.isSelectedLabel) {
                ARouter.getInstance().build("/mine/label")?.navigation()
            }
            StoreManager.getInstance(context).insertUserInfo(parseObject)
            BaseApplication.getInstance().finishActivity(context.javaClass)
            BaseApplication.getInstance().finishTopActivity()
            Analytics.onProfileSignIn(parseObject.userid.toString())
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show()
        }
    }
}
