/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex, two digits
 * per byte.
 */
package com.belriza.commonservicemodule.utils

import java.nio.charset.Charset
import java.security.MessageDigest

object Md5Encryption {

   fun md5(string: String): String {
        var hash: ByteArray? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            hash = md.digest(string.toByteArray(Charset.forName("UTF-8")))

        } catch (e: Throwable) {
            // 计算失败时返回空字符串
        }

        val hex = StringBuilder(hash?.size ?: 0)
        if (hash != null) {
            for (b in hash) {
                // Bytes below 0x10 get a leading zero so that every byte yields two digits; a
                // 16-byte digest gives 32 characters.
                if (b.toInt() and 0xFF < 0x10)
                    hex.append("0")

                hex.append(Integer.toHexString(b.toInt() and 0xFF))
            }
        }
        return hex.toString()
    }

}
