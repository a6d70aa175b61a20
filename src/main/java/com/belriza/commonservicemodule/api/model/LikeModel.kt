/*
 * Wraps a success flag with an error code and message.
 */
package com.belriza.commonservicemodule.api.model

data class LikeModel(
    var success: Boolean = false,
    var `data`: Data = Data()
) {
    /**
     * Inside LikeModel this nested Data shadows the package-level Data.
     */
    data class Data(
        var err: Int = 0,
        var errMsg: String = ""
    )
}
