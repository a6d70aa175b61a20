/*
 * Requests an access token through DataInvokeUtil.spiderAuth with the user's token and user id. On
 * a success whose state is true, it stores the token on userInfo, saves the user info, and then
 * calls success. A false state, a network failure or other data each call fail instead.
 */
package com.example.live

import android.content.Context

import com.fenralia.app.user.model.UserInfo

object SpiderKit {
    fun getAccessToken(context: Context, userInfo: UserInfo, call: IAccessToken) {

        DataInvokeUtil.spiderAuth(
            userInfo.token,
            userInfo.userid,
            object : LoadNetworkBack<SpiderFactoryReceiver> {
                override fun Success(data: SpiderFactoryReceiver) {

                    if (data.state) {
                        userInfo.setAccess_token(data.access_token)
                        userInfo.saveUserInfo(context)
                        call.success(userInfo)
                    } else {
                        call.fail()
                    }
                }

                override fun Failure(obj: Any?) {
                    call.fail()
                }

                override fun otherData(result: String?) {
                    call.fail()
                }
            },
            SpiderFactoryReceiver()
        )


    }
}
