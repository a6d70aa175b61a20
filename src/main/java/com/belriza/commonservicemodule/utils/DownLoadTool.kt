/*
 * Holds the key name VIDEO_ID as a compile-time constant.
 */
package com.belriza.commonservicemodule.utils

object DownLoadTool {

    const val VIDEO_ID = "VIDEO_ID"

}
