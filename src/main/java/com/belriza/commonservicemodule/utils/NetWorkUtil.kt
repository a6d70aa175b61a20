/*
 * Checks connectivity through ConnectivityManager's active network; a missing service or no active
 * network yields false.
 */
package com.belriza.commonservicemodule.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {
    /** True when the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
