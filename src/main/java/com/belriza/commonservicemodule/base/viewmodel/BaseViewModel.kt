/*
 * Gives ViewModels a shared base that caches the signed-in user from the local store and runs
 * common network actions in viewModelScope coroutines: fetching and posting danmaku, likes,
 * comments, push registration and token refresh. The user is loaded on IO at construction and
 * re-read by updateUserInfo. isLogin and isLoginAndExecute gate work on a non-empty token. Most
 * request results reach callers through callback lambdas rather than return values, and
 * getRefreshToken writes the refreshed token into both the cached user and the store.
 */
package com.belriza.commonservicemodule.base.viewmodel

import android.util.Log
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.DanmakuModel
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.repository.CommentRepository
import com.belriza.commonservicemodule.repository.DanmakuRepository
import com.belriza.commonservicemodule.repository.LikeRepository
import com.belriza.commonservicemodule.repository.PushRepository
import com.belriza.commonservicemodule.room.DBFactory
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.commonservicemodule.utils.NetWorkUtil
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel() : ViewModel() {

    /**
     * The JvmName rename keeps the property's generated getter from clashing with the explicit
     * getUserInfo() below, since both would otherwise compile to the same JVM signature.
     */
    @get:JvmName("userInfoValue")
    var userInfo: UserInfo? = null
        private set

    fun getUserInfo() = userInfo

    init {
        // Loading runs on IO after construction returns, so userInfo stays null until it finishes;
        // an early isLogin call can report false for a signed-in user. Only the first stored row
        // is used.
        viewModelScope.launch(Dispatchers.IO) {
            val list =
                StoreManager.getInstance(BaseApplication.getInstance()).findAll()
            if (!list.isNullOrEmpty()) {
                userInfo = list[0]
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    suspend fun updateUserInfo() {
        val list =
            StoreManager.getInstance(BaseApplication.getInstance()).findAll()
        // Unlike init, this sets userInfo to null when the store is empty, so a removed user is
        // reflected; being suspend, it must be called from a coroutine.
        userInfo = if (list.isNullOrEmpty()) null else list[0]
    }

    /**
     * 是否登陆
     */
    fun isLogin(): Boolean {
        // A null user, a null token and an empty token all count as logged out.
        if (userInfo?._token == null || userInfo?._token!!.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * 是否已登陆，再执行某块代码
     */
    fun isLoginAndExecute(block: () -> Unit = {}) {
        if (isLogin()) {
            block()
        } else {
            // The block is not run in this case; the login selection screen is opened instead.
            startSelectLoginModeActivity()
        }
    }

    /**
     * 获取videoId视频type类型的弹幕
     */
    fun getDanmaku(
        videoId: Long,
        type: Int,
        block: (List<DanmakuModel.Lists>) -> Unit
    ) {
        // With no network the callback is never invoked, unlike the failure results below, which
        // still deliver an empty list.
        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance()))
            return
        viewModelScope.launch {
            // Fixed query: page 1, up to 100 entries, starting at time 0.
            val params = mapOf(
                "video_id" to videoId,
                "type" to type,
                "starttime" to 0,
                "page" to 1,
                "limit" to 100
            )
            // Every non-success variant maps to an empty list, so the callback receives either the
            // fetched entries or nothing to show.
            when (val dataState = DanmakuRepository.getDanmaku(params)) {
                is HttpResult.Success -> block(dataState.value.lists)
                is HttpResult.ApiError -> block(arrayListOf())
                is HttpResult.NetworkError -> block(arrayListOf())
                is HttpResult.UnknownError -> block(arrayListOf())
            }
        }
    }

    /**
     * 发送弹幕
     */
    fun postDanmaku(videoId: Long, type: Int, content: String, seconds: String) {
        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            Toast.makeText(
                BaseApplication.getInstance(),
                "当前网络不可用",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        viewModelScope.launch {
            val params = mapOf(
                "video_id" to videoId,
                "type" to type,
                "content" to content,
                "seconds" to seconds
            )
            // Failures are only printed; the caller receives no outcome for a post.
            try {
                val status = DanmakuRepository.postDanmaku(params)
                Log.i("#PKU", status.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 点赞或取消点赞
     * block代表是否发送成功
     */
    fun likeOrCancel(r: String, id: Long, block: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // A false success flag and a thrown exception both yield false, so block runs
                // exactly once per call.
                val dataState = LikeRepository.likeOrCancel(r, id)
                if (dataState.success) {
                    block(true)
                } else {
                    block(false)
                }
            } catch (e: Exception) {
                block(false)
            }
        }
    }

    /**
     * 发表评论或回复评论
     */
    fun postComment(
        realid: Long, type: Int, content: String, title: String,
        becontent: String? = null, bereplyuser: Int? = null, parentid: Int? = null,
        topid: Int? = null, block: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Same outcome handling as likeOrCancel: block gets true only when the response
                // reports success.
                val dataState = CommentRepository.postComment(
                    realid, type, content, title,
                    becontent, bereplyuser, parentid, topid
                )
                if (dataState.success) {
                    block(true)
                } else {
                    block(false)
                }
            } catch (e: Exception) {
                block(false)
            }
        }
    }


    /**
     * 上传推送的 RegistrationID
     */
    suspend fun postRegistrationID(registrationId: String) {
        // No try here, so exceptions from the request propagate to the calling coroutine.
        PushRepository.postRegistrationID(registrationId)
    }

    /**
     * 获取新的token
     */
    fun getRefreshToken() {
        viewModelScope.launch(Dispatchers.IO) {
            if (userInfo == null) {
                return@launch
            }
            if (userInfo?._token == "") {
                return@launch
            }
            // The elvis return also covers a token that is null, which the empty-string check
            // above does not catch.
            when (val dataState =
                CommentRepository.getRefreshToken(userInfo?._token ?: return@launch)) {
                is HttpResult.Success -> {
                    // The cached object is updated in place, so this ViewModel uses the new tokens
                    // before the store write below. Error results leave both the cache and the
                    // store unchanged.
                    userInfo?._token = dataState.value._token
                    userInfo?._cookieToken = dataState.value._cookieToken
                    // The stored user is replaced by deleting all rows, then inserting the updated
                    // copy, so the store keeps a single user. Both run in one transaction: a
                    // screen reading the user meanwhile sees the old row or the new one, never none.
                    DBFactory.getInstance(BaseApplication.getInstance()).runInTransaction {
                        StoreManager.getInstance(BaseApplication.getInstance())
                            .deleteAllUser()
                        StoreManager.getInstance(BaseApplication.getInstance())
                            .insertUserInfo(userInfo!!)
                    }
                }
                is HttpResult.ApiError -> {

                }
                is HttpResult.NetworkError -> {

                }
                is HttpResult.UnknownError -> {

                }
            }
        }
    }
}
