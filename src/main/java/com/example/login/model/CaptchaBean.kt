/*
 * Holds the captcha response: success flag, error code and message, plus a nested key and string.
 */
package com.example.login.model

data class CaptchaBean(
    var data: Data = Data(),
    var success: Boolean = false,
    var err: Int = 0,
    var errMsg: String = ""
) {
    data class Data(
        var captcha_key: String = "",
        var base_64_string: String = ""
    )
}
