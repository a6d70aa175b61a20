/*
 * Extension functions on HeBeiXMLDetailActivity that load an article's detail, play back a past
 * stretch of a live stream, stop audio playback, and create, cancel and list appointments for a
 * content item. Each network call goes through DataInvokeUtil's API on an io thread and is
 * observed on the main thread, so the callbacks can update the activity's fields and views
 * directly. The top-level appointmentMap is the state these functions share: getAppointmentList
 * refills it from the server, appointment adds to it, and cancelAppointment reads the record id
 * from it. A cancel therefore needs one of the other two to have succeeded first for the same
 * content id.
 */
package com.example.live

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.fenralia.app.cloud.ijkplayersdk.auth.URLAuth
import com.fenralia.app.user.model.UserInfo

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Maps a content id (articleId or content_id) to the server's appointment record id; being
 * top-level, it is shared by every activity instance in the process and is emptied at each
 * getAppointmentList call.
 */
var appointmentMap = mutableMapOf<Long,Int>()

/**
 * Sends Action 5 to AudioVodPlayService, stops live audio through KillMusicUtils, then sends a
 * local "HideAction" broadcast that only receivers registered with LocalBroadcastManager in this
 * process get.
 */
fun HeBeiXMLDetailActivity.stopAudio() {
    var i = Intent()
    i.putExtra("Action", 5)
    i.setClass(this@stopAudio, AudioVodPlayService::class.java)
    this@stopAudio.startService(i)
    KillMusicUtils.stopAudioLive(this@stopAudio)
    val intent = Intent()
    intent.action = "HideAction"
    LocalBroadcastManager.getInstance(this@stopAudio).sendBroadcast(intent)
}

fun HeBeiXMLDetailActivity.getData() {
    DataInvokeUtil.getZiMeiTiApi().getMicroDetail(articleItem.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<JSONObject> {
            override fun onSubscribe(d: Disposable) {

            }

            // A response that arrives after the activity is destroyed or finishing is dropped, so
            // nothing touches the views of a closed screen.
            override fun onNext(t: JSONObject) {
                if (!this@getData.isDestroyed
                    && !this@getData.isFinish
                ) {
                    try {
                        // isArticle is set as soon as a response is handled, even when "state" is
                        // false.
                        this@getData.isArticle = true
                        val state = t.optBoolean("state")
                        val result = t.optJSONObject("data")
                        if (state) {
                            val listData =
                                Gson().fromJson(result.toString(), ListData::class.java)
                            articleData = listData
                            // The fetched article goes to index 0 of microLiveData only when that
                            // list exists and does not already contain it, so repeated getData
                            // calls do not add it twice.
                            if (microLiveData != null && !microLiveData!!.contains(
                                    articleData
                                )
                            ) {
                                microLiveData?.add(0, articleData!!)
                            }
                            //当查询到对应的文章时，先切换流连接，再请求小视频 更新界面
                            changeState(listData)
                            imagePath = articleData?.imagepath
                            // The inited flag lets this branch run initMicroType once; the failure
                            // paths further down call it without checking or setting inited.
                            if (microLiveData != null && !inited) {
                                inited = true
                                initMicroType()
                            }

                            // 从自定义参数中读取是否显示倒计时 downCountFlag，缺省为显示
                            listData.appCustomParamsObject = Gson().fromJson(listData.appCustomParams,ListData.AppCustomParams::class.java)
                            // If the parsed custom params or their downCountFlag are null, the
                            // countdown flag falls back to true.
                            downCountFlag = listData.appCustomParamsObject?.downCountFlag?:true
                        } else {
                            this@getData.initMicroType()
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception while parsing or updating is printed and swallowed,
                        // leaving whatever fields were already assigned before it.
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(t: Throwable) {
                if (!this@getData.isDestroyed
                    && !this@getData.isFinish
                ) {
                    // On a network error the detail is skipped and initMicroType still runs, so
                    // the screen is built without the article.
                    this@getData.initMicroType()
                }
            }

            override fun onComplete() {
            }
        })
}

/**
 * Asks for a playback URL covering time up to time_end, which is read once here from
 * System.currentTimeMillis, then loads the returned address into the header player as one
 * standard-quality line.
 */
fun HeBeiXMLDetailActivity.handleReplay(time:Long, url: String) {
    val time_end = System.currentTimeMillis()
    val invoker = LiveMediaPlayBackInvoker(object : DataInvokeCallBack<BaseMessageReciver>{
        override fun success(data: BaseMessageReciver) {
            if(data.state){
                val result = data.orginData.optJSONObject("data")
                // optString returns an empty string for a missing "url" key, so a response without
                // one fails isNotEmpty and goes to fault.
                val success = if (result!=null&&result.optString("url")!=null&&result.optString("url").isNotEmpty()) {
                    true
                } else {
                    false
                }
                if(success){
                    // This local url is the server's playback address and shadows the stream url
                    // parameter.
                    val url = result.optString("url")
                    xmHeaderVideoPlayer?.setErrorViewVisible(View.GONE);
                    // The player is stopped and its media list cleared before the new object is
                    // added, so playVideobj(0) plays this playback line and not an earlier one.
                    xmHeaderVideoPlayer?.stop()
                    var mp = VideoPlayObj()
                    val item = VideoPlayObj.VideoLineItem()
                    item.cdnEncypt = cdnEncrypt
                    // These are the same config key and iv passed to EncrptMode below for the
                    // request.
                    mp.cdn_iv = AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_iv
                    mp.cdn_key = AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_key
                    item.address = url
                    item.quality = getString(R.string.standard_quility)
                    mp.mediaItem.add(item)
                    xmHeaderVideoPlayer?.mediaObjs?.clear();
                    xmHeaderVideoPlayer?.addMediaObjs(mp)
                    xmHeaderVideoPlayer?.isAutoPlay = true
                    if (mp.mediaItem.size>0){
                        xmHeaderVideoPlayer?.setBegin(true)
                        xmHeaderVideoPlayer?.setLoadingViewBgTransparent()
                        xmHeaderVideoPlayer?.playVideobj(0)
                    }
                    // The player is told the look-back succeeded here; fault reports false.
                    xmHeaderVideoPlayer?.onLookBackResult(true)
                }else{
                    fault(null)
                }
            }else{
                fault(null)
            }
        }

        // Reached both on a failed state and on a missing URL: logs, shows a centered toast and
        // reports failure to the player.
        override fun fault(data: Any?) {
            Log.d(TAG, "LivePlayBackUrlReciver fault")
            toastCenter(mRootView.context, mRootView.resources.getString(R.string.getplaybackurlerror),false)
            xmHeaderVideoPlayer?.onLookBackResult(false)
        }

    })
    val encrypt = URLAuth.EncrptMode(
        cdnEncrypt,
        AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_key,
        AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_iv
    )
    // encrypt?.code passes null if EncrptMode returned null.
    invoker.getLiveUrlPlayBackUrl(url, encrypt?.code, time, time_end)
}

fun HeBeiXMLDetailActivity.cancelAppointment(id:Long) {
    progressBar.visibility = View.VISIBLE
    val map = mutableMapOf<String,Any>()
    // The request needs the record id stored for this content id by appointment or
    // getAppointmentList.
    map["id"] = appointmentMap[id].toString()
    // The footer button is disabled until the response, and both onNext and onError enable it
    // again, so a second tap cannot send a duplicate request.
    xmFooterPreMake.isClickable = false
    DataInvokeUtil.getZiMeiTiApi()
        .cancelAppointment(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<JSONObject> {
            override fun onError(e: Throwable) {
                progressBar.visibility = View.GONE
                xmFooterPreMake.isClickable = true
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: JSONObject) {
                progressBar.visibility = View.GONE
                xmFooterPreMake.isClickable = true
                if(t.optBoolean("state")){
                    // On success the button switches to its not-appointed style.
                    setPreButtonStyle(false)
                    toastCenter(this@cancelAppointment, "取消预约成功")
                }else{
                    toastCenter(this@cancelAppointment, "取消预约失败")
                }
            }

            override fun onComplete() {

            }

        })
}

/**
 * Builds the request from the user id, type 15, and, when present, the item's title and articleId
 * plus the activity's startTime and endTime.
 */
fun HeBeiXMLDetailActivity.appointment(item:ListData?){
    progressBar.visibility = View.VISIBLE
    val map = mutableMapOf<String,Any>()
    val userId = UserInfo.getUserInfo(this).userid
    map["user_id"] = userId
    if(item!=null){
        item.title?.let { map["title"] = it }
    }
    map["type"] = 15
    if(item!=null){
        map["content_id"] = item.articleId
    }
    startTime?.let { map["start_time"] = it }
    endTime?.let { map["end_time"] = it }
    xmFooterPreMake.isClickable = false
    DataInvokeUtil.getZiMeiTiApi()
        .appointment(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :Observer<JSONObject>{
            override fun onError(e: Throwable) {
                progressBar.visibility = View.GONE
                xmFooterPreMake.isClickable = true
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: JSONObject) {
                progressBar.visibility = View.GONE
                xmFooterPreMake.isClickable = true
                if(t.optBoolean("state")){
                    val result  = t.optJSONObject("data")
                    // The record id is only stored when both "data" and the item are present.
                    if (result != null && item != null) {
                        // Saves the new record id so cancelAppointment can send it later.
                        appointmentMap[item.articleId] = result.optInt("id")
                    }
                    setPreButtonStyle(true)
                    toastCenter(this@appointment, "预约成功")
                }else{
                    toastCenter(this@appointment, "预约失败")
                }
            }

            override fun onComplete() {

            }

        })
}

fun HeBeiXMLDetailActivity.getAppointmentList(contentID:Long){
    // Clearing first means entries from earlier content cannot mark this one as appointed.
    appointmentMap.clear()
    DataInvokeUtil.getZiMeiTiApi()
        .getAppointmentList(UserInfo.getUserInfo(this).userid, 1, contentID.toString(),1, 20)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :Observer<JSONObject>{
            override fun onError(e: Throwable) {
                // After a failed request the map holds only entries added since the clear, so the
                // button usually shows not appointed.
                setPreButtonStyle(appointmentMap.containsKey(contentID))
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: JSONObject) {
                if(t.optBoolean("state")){
                    val result = t.optJSONObject("data")
                    if (result != null) {
                        val arrays = result.optJSONArray("meta")
                        arrays?.let {
                            var count = it.length()
                            for(i in 0 until count){
                                // Each "meta" entry maps content_id to id; a repeated content_id
                                // keeps the last id, and a missing one is stored under 0 by
                                // optLong.
                                appointmentMap[ it.getJSONObject(i).optLong("content_id")] = it.getJSONObject(i).optInt("id")
                            }
                        }
                    }
                }
                // The button reflects whether contentID ended up in the map, also when "state" is
                // false.
                setPreButtonStyle(appointmentMap.containsKey(contentID))
            }

            override fun onComplete() {

            }

        })
}
