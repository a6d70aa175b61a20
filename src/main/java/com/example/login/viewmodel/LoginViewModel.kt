/*
 * Drives the login flow: a captcha is fetched into observable LiveData, and credentials are
 * submitted through LoginRepository. On a successful response, the returned user replaces any
 * stored users and the push registration ID is reported. The two topmost activities are then
 * finished with the token as their result, and main-thread toasts report the outcome.
 */
package com.example.login.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.example.login.model.CaptchaBean
import com.example.login.net.LoginRepository
import com.google.gson.JsonObject
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.commonservicemodule.utils.Analytics
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.commonservicemodule.utils.startLabelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    /**
     * 获取验证码
     */
    val captchaLiveData = MutableLiveData<CaptchaBean>()

    fun getCaptcha() {
        viewModelScope.launch {
            try {
                val result = LoginRepository.getCaptcha()
                // Observers of captchaLiveData receive the result; any thrown error shows a
                // failure toast instead.
                captchaLiveData.postValue(result)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { Utils.toast("获取验证码失败") }
            }
        }
    }

    /**
     * 登录，成功后将用户信息写入数据库、上报推送注册ID并关闭登录相关界面
     */
    fun login(r: String, params: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = BaseApplication.getInstance()
            try {
                // A response of any type other than JsonObject throws here and reaches the catch,
                // which shows the network-failure toast.
                val jsonObject = LoginRepository.login(r, params) as JsonObject
                val booleanObject = jsonObject["success"]
                // A missing or false "success" field takes the else branch.
                if (booleanObject != null && booleanObject.asBoolean) {
                    val storeManager = StoreManager.getInstance(context)
                    val userInfo = JSON.parseObject(
                        jsonObject["data"].asJsonObject.toString(),
                        UserInfo::class.java
                    )

                    //数据库只保留单个用户，已有用户时先全部删除
                    val result = storeManager.countUser()
                    // A null or nonzero count runs the analytics sign-off and deletes every stored
                    // user before the insert, so only the new user remains; a count of 0 skips
                    // both.
                    if (result == null || result != 0) {
                        Analytics.onProfileSignOff()
                        storeManager.deleteAllUser()
                    }
                    storeManager.insertUserInfo(userInfo)

                    val registrationID = JPushInterface.getRegistrationID(context)
                    postRegistrationID(registrationID)

                    //结束栈顶的两个界面，并回传token
                    for (i in 0 until 2) {
                        // Each pass sets RESULT_OK with the token on the current top activity and
                        // then finishes it, so the second pass acts on the activity that was
                        // beneath the first.
                        val intent = Intent()
                        intent.putExtra("token", userInfo.get_token())
                        context.getTopActivity()?.let { activity ->
                            activity.setResult(Activity.RESULT_OK, intent)
                        }
                        context.finishTopActivity()
                    }

                    // Users who have not yet selected labels are sent to the label screen.
                    if (!userInfo.isSelectedLabel) {
                        startLabelActivity()
                    }
                    // Analytics and toasts switch to Main because this coroutine runs on IO.
                    withContext(Dispatchers.Main) {
                        Analytics.onProfileSignIn(userInfo.userid.toString())
                        Utils.toast("登录成功")
                    }
                } else {
                    // If errMsg is absent, reading it throws, and the catch shows the generic
                    // failure toast.
                    withContext(Dispatchers.Main) { Utils.toast(jsonObject["errMsg"].asString) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { Utils.toast("登录失败，请检查网络") }
            }
        }
    }


}
