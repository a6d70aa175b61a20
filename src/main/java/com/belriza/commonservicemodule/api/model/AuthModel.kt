package com.belriza.commonservicemodule.api.model

/** The tokens that auth/re-token hands back; BaseViewModel stores them on the user. */
data class AuthModel(
    var _token: String = "",
    var _cookieToken: String = ""
)
