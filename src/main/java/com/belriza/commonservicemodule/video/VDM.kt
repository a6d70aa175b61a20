/*
 * Queues video downloads with the Aria library and records each queued item in local storage. down
 * checks the two storage permissions and either hands the request to innerDown or asks the
 * activity for them. innerDown stores the whole Info as JSON on the task, saves under a path from
 * localFile, adds M3U8 options when the URL path ends in m3u8, creates the task, inserts a
 * CacheInfo row and shows a toast. getPath looks up a finished task by URL, and downloadSingle
 * saves a single file under a folder named after its extension.
 */
package com.belriza.commonservicemodule.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.google.gson.Gson
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.CacheInfo
import com.belriza.commonservicemodule.utils.Utils
import java.io.File
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances are built only through the companion; each one
 * registers itself with Aria once, on construction.
 */
class VDM private constructor(private val context: Context) {
    init {
        //Aria 初始化并绑定
        Aria.download(this).register()
    }

    companion object: SingletonHolder<VDM,Context>(::VDM)

    // 是否有权限
    fun down(activity: Activity,info: Info) {
        /**
         * Both permissions must be granted. Otherwise nothing is downloaded now: the result comes
         * back to the activity under request code 10011, and this class does not retry.
         */
        if (ContextCompat.checkSelfPermission(
                activity.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 有 -> 直接下载
            innerDown(info)
        } else {
            // 无 -> 申请权限
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                10011 // 请求码
            )
        }
    }

    private fun innerDown(info: Info) {
        // The JSON of the whole Info, header included, goes into the task's extend field, so each
        // Aria task carries its own metadata.
        val json = Gson().toJson(info)
        val m = Aria.download(this)
            .load(info.url)
            .option(HttpOption().addHeader("Cookie", info.header)) //设置网络选项
            .setFilePath(localFile(info.url).absolutePath) //设置文件保存路径
            .ignoreFilePathOccupy()
            .setExtendField(json)

        if (URL(info.url).path.lowercase(Locale.ROOT).endsWith("m3u8")) {
            val _M3U8VodOption = M3U8VodOption()
            // Segments are kept unmerged and a local index file is generated.
            _M3U8VodOption.merge(false)
            _M3U8VodOption.generateIndexFile()
            _M3U8VodOption.setUseDefConvert(true)
            m.m3u8VodOption(_M3U8VodOption)
        }
        m.create()
        // Both IDs are parsed from strings here, after create has run. A non-numeric sourceId or
        // sourceType throws, but the Aria task already exists by then.
        StoreManager.getInstance(context).insertCacheInfo(CacheInfo(info.sourceId.toLong(), info.sourceType.toInt()))

        // The toast is posted on the main dispatcher, so innerDown can be called from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context,"视频已添加至缓存列表",Toast.LENGTH_SHORT).show()
        }
    }

    // 返回已下载的文件
    fun getPath(url:String): String? {
        var path:String? = null
        // The first task with exactly this URL decides the result. The method returns null when
        // the task list is null, no task matches, or the match is not complete.
        Aria.download(this).taskList?.firstOrNull { it.url == url }?.let {
            if (it.isComplete) path = it.filePath
        }
        return path
    }

    // 单个下载
    fun downloadSingle(url:String) {
        val type = url.substringAfterLast(".")
        val filePath = context.getExternalFilesDir(type)
        val download = Aria.download(context)
        val filename = Utils.md5(url) + "." + type
        download.load(url).setFilePath("${filePath?.path}/${filename}").create()
        // The toast appears as soon as the task is created, not when the file finishes.
        Toast.makeText(context,"下载成功", Toast.LENGTH_SHORT).show()
    }

    // 本地文件名
    private fun localFile(url:String): File {
        // The result is <external files>/Video/Download. mkdir creates only the last level.
        val targetPath = File(context.getExternalFilesDir("Video"),"Download")
        if (!targetPath.exists()) {
            //只存在一级目录不存在时创建目录
            targetPath.mkdir()
        }
        // The file name is Utils.md5 of the URL plus the text after its last dot, so the same URL
        // always maps to the same file.
        return File(
            "${targetPath.absolutePath}/${Utils.md5(url)}.${url.substringAfterLast(".")}"
        )
    }

    /**
     * The parcel order in writeToParcel and constructor(parcel) must match field for field. header
     * is not parceled, so it is null after a round trip.
     */
    class Info : Parcelable {
        var url: String // 下载地址
        val subjectTitle: String? // 课题标题
        val title: String? // 标题
        val thumb: String? // 封面
        val sourceType: String // 类型
        val courseId: Long // 课程ID
        val sourceId: String // 模块标识
        var header: String? = null
        val fileSize:Long

        constructor(
            url: String,
            subjectTitle: String?,
            title: String?,
            thumb: String?,
            sourceType: String,
            courseId: Long,
            sourceId:String,
            fileSize:Long = 0
        ) {
            this.url = url
            this.subjectTitle = subjectTitle
            this.title = title
            this.thumb = thumb
            this.sourceType = sourceType
            this.courseId = courseId
            this.sourceId = sourceId
            this.fileSize = fileSize
        }

        /**
         * url, sourceType and sourceId are read with !!, so a null in those positions throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(subjectTitle)
            parcel.writeString(title)
            parcel.writeString(thumb)
            parcel.writeString(sourceType)
            parcel.writeLong(courseId)
            parcel.writeString(sourceId)
            parcel.writeLong(fileSize)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel)
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
