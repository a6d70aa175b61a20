/*
 * Callback for an access token request: success may carry a null user, and fail carries nothing.
 */
package com.example.live

import com.fenralia.app.user.model.UserInfo

interface IAccessToken {
    fun success(userInfo: UserInfo?)
    fun fail()
}
