/*
 * Reports whether the calling process or this app holds both the external-storage write and read
 * permissions; if either one is missing, the result is false.
 */
package com.belriza.commonservicemodule.utils

import android.content.Context
import android.content.pm.PackageManager

object PermissionKit {

    fun hasExternalStoragePermission(context: Context): Boolean {
        //获取写权限标识符
        val permissionWrite = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
        val permissionRead = context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
        //读写权限都已授予
        return permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED
    }
}
