/*
 * Downloads a file from the given URL to a fixed cache path once. Calls are skipped when an
 * in-memory flag is set, or when preferences show the same URL was already saved and the file is
 * still usable. Only a successful download sets the flag and records the URL under the
 * "BsgDownload" key.
 */
package com.example.live

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log

import com.fenralia.app.user.net.SSLSocketClient

import java.io.File

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class BsgDownload{
    companion object{
        const val TAG = "BsgDownload"
        /**
         * Process-wide; once it is true, every later call returns at once, even with a different
         * path.
         */
        var cached = false
        @Synchronized
        @JvmStatic
        fun downloadBsg(path:String,context: Context){
            if (cached){//已经缓存了，直接退出
                return
            }
            val sp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            // Example: stored URL "a", requested "a" and a usable file means no network call;
            // requesting "b" instead deletes the file and downloads again.
            if (sp.getString("BsgDownload","") == path
                && FileUtil.isFileEnable(SavePath)){
                //缓存完成
                cached  = true
                return
            }
            //删除旧的文件
            FileUtil.delFile(SavePath)
            //下载新的文件
            val requestParams = RequestParams(path)
            requestParams.setSaveFilePath(SavePath)
            requestParams.sslSocketFactory = SSLSocketClient.getSSLSocketFactory()
            x.http().get(requestParams, object : Callback.CommonCallback<File> {
                override fun onSuccess(result: File?) {
                    // 下载成功
                    if (result != null) {
                        // 文件下载成功
                        cached = true
                        // The URL is saved only after success, so a failed or cancelled download
                        // is retried on the next call.
                        sp.edit().putString("BsgDownload", path).apply()
                        Log.w(TAG,"下载完成")
                    }
                }

                // Errors are only logged; cached stays false and the preference is unchanged.
                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    // 下载失败
                    Log.w(TAG,ex?.message.toString())
                }

                override fun onCancelled(cex: Callback.CancelledException?) {
                    // 下载取消
                    Log.w(TAG,cex?.message.toString())
                }

                override fun onFinished() {
                    // 下载完成（无论成功或失败）
                }
            })
        }
        /**
         * One fixed file name under FileUtil.CACHE, used by the cache check, the delete and the
         * download target.
         */
        @JvmStatic
        val SavePath = FileUtil.CACHE + "offline_word.bsg"
    }
}
