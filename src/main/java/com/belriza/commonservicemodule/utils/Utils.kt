/*
 * Gathers stateless app-wide helpers for px, dp and sp conversion, date and timestamp text, screen
 * size, video duration text, folder size and deletion, toasts, and MD5 hex. checkNotPrimitive
 * supports the argument checks in ParameterizedTypeImpl.
 */
package com.belriza.commonservicemodule.utils

import android.content.Context
import android.util.DisplayMetrics
import android.widget.Toast
import com.belriza.commonservicemodule.base.app.BaseApplication
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow
import xyz.doikki.videoplayer.util.PlayerUtils

object Utils {

    /**
     * Throws IllegalArgumentException for primitive classes such as int; other Type kinds and null
     * pass.
     */
    fun checkNotPrimitive(type: Type?) {
        if(type is Class<*>){
            require(!type.isPrimitive)
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dp(context: Context, pxVal: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest whole number: 75 px
        // at density 2.0 gives 37.5 + 0.5, which is 38 dp.
        return ((pxVal / context.resources.displayMetrics.density) + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dpVal: Float): Int {
        return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        return (pxValue / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp(scale值) 的单位 转成为 px
     */
    fun sp2px(context: Context, spValue: Float): Int {
        return (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

    fun dateStr2Timestamp(dateStr: String, sdr: SimpleDateFormat): Long {
        return try {
            // Returns seconds rather than milliseconds; any parse failure gives 0.
            sdr.parse(dateStr).time / 1000
        } catch (e: Throwable) {
            0
        }
    }

    fun getSimpleDateTime(createTime: String, dateFormat: SimpleDateFormat): String {

        if (createTime.isEmpty()) return ""

        // A ten-character string is read as epoch seconds and scaled to milliseconds; any other
        // length, or non-numeric text, is returned unchanged.
        if (createTime.length == 10) {
            try {
                val longCreateTime = 1000 * createTime.toLong()
                val text = dateFormat.format(Date(Date(longCreateTime).time))
                return text
            } catch (e: Throwable) {
            }
        }
        return createTime
    }

    fun getSimpleDateTime(createTime: Long, dateFormat: SimpleDateFormat): String {
        if (createTime <= 0) return ""

        // Only a 13-digit value, read as milliseconds, is formatted; values of other lengths come
        // back as plain digits.
        if (createTime.toString().length == 13) {
            try {
                return dateFormat.format(Date(createTime))
            } catch (e: Throwable) {
            }
        }
        return createTime.toString()
    }

    /**
     * 获得屏幕高度
     */
    fun getScreenHeightPx(context: Context): Int {
        val outMetrics = DisplayMetrics()
        PlayerUtils.getWindowManager(context).defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 获得屏幕宽度
     */
    fun getScreenWidthPx(context: Context): Int {
        val outMetrics = DisplayMetrics()
        PlayerUtils.getWindowManager(context).defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /** 将视频时长数据转换为2:05格式*/
    fun getDuration(time:Long):String{
        // The input is milliseconds. For example, 125000 gives 2 minutes and 5 seconds, so "2:05",
        // while 45000 gives "00:45". Minutes are not zero-padded.
        var duration = time/1000
        val minute = duration/60
        duration %= 60
        if(minute >0){
            return minute.toString() + (if(duration > 9) ":" else ":0") +duration.toString()
        }
        else{
            return "00:" + (if(duration > 9) "" else "0") +duration.toString()
        }
    }

    /**
     * 文件夹大小
     */
    fun getFolderLength(file: File?): Long {
        if(file == null)
            return 0
        // Sums file sizes recursively; a plain file or an unreadable folder gives 0, because
        // listFiles returns null for them.
        val length = file.listFiles()?.map { if (it.isDirectory) getFolderLength(it) else it.length() }?.sum() ?: 0L
        return length
    }

    fun formatFolderSize(bytes: Long, si: Boolean = true): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        // exp is the power of the unit that fits the byte count, and it picks the prefix letter.
        // With SI units, 1,500,000 bytes gives exp 2, prefix "M", and "1.5 MB"; binary units add
        // "i", as in "KiB".
        val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
        val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1].toString() + (if (si) "" else "i")
        return String.format(Locale.ENGLISH,"%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
    }

    fun deleteFolder(file: File?){
        if(file == null)
            return
        // Children are deleted before the folder itself, because File.delete does not remove a
        // non-empty directory.
        file.listFiles()?.map { if (file.isDirectory) deleteFolder(it) else it.delete() }
        file.delete()
    }

    fun toast(text:String, duration: Int = 0){
        Toast.makeText(BaseApplication.instance, text, duration).show()
    }

    /**
     * Produces the same hex as Md5Encryption.md5, but an MD5 lookup failure throws instead of
     * returning an empty string.
     */
    fun md5(input:String): String {
        val md = MessageDigest.getInstance("MD5")
        val str = md.digest(input.toByteArray(Charsets.UTF_8))
        val md5str = StringBuffer()
        for (i in str) {
            val tempStr = Integer.toHexString(i.toInt() and 0xff)
            if (tempStr.length == 1) {
                md5str.append("0").append(tempStr)
            } else {
                md5str.append(tempStr)
            }
        }
        return md5str.toString()
    }
}
