/*
 * Builds signing headers for a request from its parameters. The "sign" key is removed from the
 * caller's map. The remaining pairs are sorted into a string and MD5-hashed together with
 * "sign_timestamp=", the time in seconds, the time in milliseconds and DataInvokeUtil.Sign. For
 * millis 5000, sign-timestamp is "5" and sign-guid is "5000".
 */
package com.example.live

import com.belriza.commonservicemodule.utils.Md5Encryption
import com.belriza.commonservicemodule.utils.StringSort

object SignHeaderKt {
    fun signHeader(params: MutableMap<String, String>): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val millis = System.currentTimeMillis()

        params.remove("sign")
        val paramStr = StringSort.getMapSortKeyValue(StringSort.sortMap(params))
        val sign_timestamp = millis / 1000
        val sign = Md5Encryption.md5(paramStr + "sign_timestamp=" + sign_timestamp + millis + DataInvokeUtil.Sign)
        map["sign-timestamp"] = "" + sign_timestamp
        map["sign-guid"] = "" + millis
        map["sign-re"] = sign
        return map

    }
}
