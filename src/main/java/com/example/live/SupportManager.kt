/*
 * Keeps a process-wide cache of like states, keyed first by like type and then by id, and fills it
 * from getArticleSupport. Single lookups go through isSupport, which answers from supportsMap when
 * it can and otherwise calls getSupportState for one id. articleListSupports and
 * commentListSupports gather every uncached id into one comma-joined request, then write the
 * results both to the cache and onto the items. The view helpers sit on top of isSupport and mark
 * views selected when the state is 1. changeSupportState flips cached values locally, so it only
 * affects ids already fetched.
 */
package com.example.live

import android.content.Context
import android.util.Log
import android.view.View
import com.fenralia.app.user.model.UserInfo
import com.belriza.commonservicemodule.api.model.ArticleItem
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 点赞列表
 */
object SupportManager {

    const val TAG = "SUPPORT_TAG"

    /**
     * Flips a cached state: 1 becomes 0 and any other value becomes 1, so both 0 and 2 become 1.
     * Nothing is written when the type or the id has no cached entry, so the next isSupport for
     * that id still goes to the network.
     */
    fun changeSupportState(type: Int, articleId: String) {
        val map = supportsMap[type]

        if (map != null) {
            val state = map[articleId]
            if (state != null) {
                if (state == 1) {
                    supportsMap[type]!![articleId] = 0
                } else {
                    supportsMap[type]!![articleId] = 1
                }
            }
        }
    }


    /**
     * The outer key is the like type, the inner key is the article or comment id as a string, and
     * the value is the state (1 liked, 0 not). The fetch callbacks create inner maps on their
     * first write; entries are added and flipped in this object but never removed.
     */
    val supportsMap: MutableMap<Int, MutableMap<String, Int>> = HashMap()

    /**
     * 获取是否点赞
     * type 点赞类型
     * id 文章id
     */
    private fun getSupportState(
            id: String,
            uid: String,
            type: Int,
            stateCall: ISupportCall? = null
    ) {
        Log.d(TAG, "SupportManager getSupportState type=$type id=$id 无缓存 获取数据")
        // The final argument is 0 for this single-id request; the list methods pass 1 with several
        // ids joined by commas.
        DataInvokeUtil.ziMeiTiApi
                .getArticleSupport(id, uid, type, 0)
                .enqueue(object : Callback<JSONObject> {
                    override fun onResponse(
                            call: Call<JSONObject>,
                            response: Response<JSONObject>
                    ) {
                        try {
                            val body = response.body()
                            // A missing body or a false state reports 0 to the caller without
                            // caching anything, so a later isSupport asks the server again.
                            if (body != null && body.optBoolean("state")) {
                                val data = body.optJSONObject("data")
                                // If data is absent, neither the callback nor the cache is
                                // touched, so the caller gets no answer at all.
                                if (data != null) {
                                    // optInt yields 0 when isSupport is missing from data.
                                    val support = data.optInt("isSupport")
                                    // The caller is notified before the cache is written, so a
                                    // lookup for this id made from inside the callback would still
                                    // miss.
                                    stateCall?.onSupportState(id, support)

                                    if (supportsMap[type] == null) {
                                        supportsMap[type] = HashMap()
                                    }

                                    Log.d(
                                            TAG,
                                            "SupportManager getSupportState type=$type id=$id support=$support"
                                    )
                                    supportsMap[type]!![id] = support
                                }
                            } else {
                                stateCall?.onSupportState(id, 0)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any exception while reading the response also reports 0 and leaves
                            // the cache unchanged.
                            stateCall?.onSupportState(id, 0)
                        }
                    }

                    override fun onFailure(
                            call: Call<JSONObject>,
                            t: Throwable
                    ) {
                        // A network failure reports 0 and caches nothing.
                        stateCall?.onSupportState(id, 0)
                    }
                })
    }

    /**
     * 获取是否点赞
     * type 点赞类型
     * articleId 文章id
     */
    fun isSupport(
            articleId: String?,
            uid: String,
            type: Int,
            stateCall: ISupportCall? = null
    ) {
        // A null id returns without calling stateCall.
        if (articleId == null) return

        val map = supportsMap[type]

        // A cache hit answers synchronously, before isSupport returns. A miss at either map level
        // answers later from the network callback.
        if (map != null) {
            val state = map[articleId]
            if (state != null) {
                Log.d(TAG, "SupportManager isSupport type=$type id=$articleId 使用缓存 support=$state")
                stateCall?.onSupportState(articleId, state)
            } else {
                getSupportState(articleId, uid, type, stateCall)
            }
        } else {
            getSupportState(articleId, uid, type, stateCall)
        }
    }

    /**
     * 初始化点赞状态
     */
    fun initSupportViewState(
            context: Context,
            type: Int,
            articleId: String,
            stateCall: ISupportCall? = null,
            vararg views: View
    ) {
        // The state is looked up only when the server config's cancelSupport equals 1.
        if (AppFactoryGlobalConfig.getAppServerConfigInfo(context.applicationContext)
                        .cancelSupport == 1
        ) {
            val userInfo = UserInfo.getUserInfo(context.applicationContext)
            // When no user is logged in, the views keep their current selection and stateCall is
            // not called.
            if (userInfo.isLogin) {
                isSupport(
                        "$articleId", userInfo.userid, type, object :
                        ISupportCall {
                    override fun onSupportState(articleId: String, support: Int) {
                        // Views are selected only for state 1; the wrapped stateCall then receives
                        // the same id and state.
                        views.forEach {
                            it.isSelected = support == 1
                        }
                        stateCall?.onSupportState(articleId, support)
                    }
                })
            }
        } else {
            views.forEach { it.isSelected = false }
            // Otherwise views are cleared and the callback receives 0.
            stateCall?.onSupportState(articleId, 0)
        }
    }

    /**
     * 初始化点赞状态
     */
    fun initLiveSupportViewState(
            context: Context,
            type: Int,
            articleId: String,
            stateCall: ISupportCall? = null,
            vararg views: View
    ) {
        // Unlike initSupportViewState, this skips the cancelSupport check, so any logged-in user
        // triggers a lookup; logged-out users get no callback.
        val userInfo = UserInfo.getUserInfo(context.applicationContext)
        if (userInfo.isLogin) {
            isSupport("$articleId", userInfo.userid, type, object :
                    ISupportCall {
                override fun onSupportState(articleId: String, support: Int) {
                    views.forEach {
                        it.isSelected = support == 1
                    }
                    stateCall?.onSupportState(articleId, support)
                }
            })
        }
    }

    /**
     * 已经知道点赞状态了，在展示文章的时候
     */
    fun setSupportViewWithState(
            context: Context,
            support: Int?,
            vararg views: View
    ) {
        if (AppFactoryGlobalConfig.getAppServerConfigInfo(context.applicationContext)
                        .cancelSupport == 1
        ) {
            // A null or non-1 support leaves the views unselected; when logged out, the views are
            // left as they were.
            if (UserInfo.getUserInfo(context.applicationContext).isLogin) {
                views.forEach {
                    it.isSelected = support == 1
                }
            }
        } else {
            views.forEach { it.isSelected = false }
        }
    }

    /**
     * Unlike the single lookup, this has no callback. Results go into each item's isSupport: at
     * once for cached ids, and in the response for fetched ones.
     */
    fun articleListSupports(type: Int, articleList: List<ArticleItem>?, uid: String) {
        if (articleList == null) return

        Log.d(TAG, "SupportManager articleListSupports type=$type ")

        val map = supportsMap[type]

        var ids = StringBuffer()

        val needDataList = ArrayList<ArticleItem>()

        if (map != null) {
            articleList.forEach {
                // Type 6 keys by referTargetLong and other types key by id; the response loop
                // repeats this choice so the keys line up.
                val id: String = if (type == 6) {
                    it.referTargetLong.toString() + ""
                } else {
                    it.id.toString() + ""
                }
                val state = map[id]

                if (state == null) {
                    // Each id gets a trailing comma that is trimmed before the request, so ids 12
                    // and 34 are sent as 12,34.
                    ids.append(id).append(",")
                    needDataList.add(it)
                } else {
                    Log.d(TAG, "SupportManager articleListSupports type=$type  $id 使用缓存 support=$state")
                    it.isSupport = state
                }
            }
        } else {
            articleList.forEach {
                val id: String = if (type == 6) {
                    it.referTargetLong.toString() + ""
                } else {
                    it.id.toString() + ""
                }

                ids.append(id).append(",")
                needDataList.add(it)
            }
        }

        // When every item was already cached, no request is made.
        if (needDataList.isEmpty()) return


        DataInvokeUtil.ziMeiTiApi
                .getArticleSupport(ids.toString().trimEnd(','), uid, type, 1)
                .enqueue(object : Callback<JSONObject> {
                    override fun onResponse(
                            call: Call<JSONObject>,
                            response: Response<JSONObject>
                    ) {
                        try {
                            val body = response.body()

                            if (body != null && body.optBoolean("state")) {
                                val data = body.optJSONObject("data")

                                if (data != null) {
                                    // The map captured earlier may have been null, so the current
                                    // map is read, or created, here.
                                    if (supportsMap[type] == null) {
                                        supportsMap[type] = HashMap()
                                    }

                                    val map = supportsMap[type]!!

                                    needDataList.forEach {
                                        val id: String = if (type == 6) {
                                            it.referTargetLong.toString() + ""
                                        } else {
                                            it.id.toString() + ""
                                        }
                                        // optInt returns 0 for ids the response omits, so those
                                        // ids are cached and set as not liked.
                                        val support = data.optInt(id)

                                        Log.d(
                                                TAG,
                                                "SupportManager articleListSupports type=$type  $id 使用网络数据 support=$support"
                                        )
                                        map[id] = support
                                        it.isSupport = support
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failure leaves the fetched items and the cache untouched.
                    override fun onFailure(
                            call: Call<JSONObject>,
                            t: Throwable
                    ) {

                    }
                })
    }

    /**
     * 评论列表点赞
     */
    fun commentListSupports(
            type: Int,
            iSupports: List<ISupportStatus>?,
            uid: String,
            listener: ICommentSupportCall? = null
    ) {
        // A null or empty list returns without calling listener, unlike the all-cached case below.
        if (iSupports == null || iSupports.size == 0) return

        Log.d(TAG, "SupportManager commentListSupports type=$type ")

        val map = supportsMap[type]

        var ids = StringBuffer()

        val needDataList = ArrayList<ISupportStatus>()

        if (map != null) {
            iSupports.forEach {
                // Comment ids are keyed by supportId as given, in the same per-type map that
                // articles use.
                val id: String = it.supportId

                val state = map[id]

                if (state == null) {
                    ids.append(id).append(",")
                    needDataList.add(it)
                } else {
                    Log.d(TAG, "SupportManager commentListSupports type=$type  $id 使用缓存 support=$state")
                    it.setSupportStatus(state)
                }
            }
        } else {
            iSupports.forEach {
                val id: String = it.supportId

                ids.append(id).append(",")
                needDataList.add(it)
            }
        }

        // When all ids are cached, listener fires synchronously and no request is sent.
        if (needDataList.isEmpty()) {
            listener?.onResult()
            return
        }

        DataInvokeUtil.ziMeiTiApi
                .getArticleSupport(ids.toString().trimEnd(','), uid, type, 1)
                .enqueue(object : Callback<JSONObject> {
                    override fun onResponse(
                            call: Call<JSONObject>,
                            response: Response<JSONObject>
                    ) {
                        try {
                            val body = response.body()

                            if (body != null && body.optBoolean("state")) {
                                val data = body.optJSONObject("data")

                                if (data != null) {
                                    if (supportsMap[type] == null) {
                                        supportsMap[type] = HashMap()
                                    }

                                    val map = supportsMap[type]!!

                                    needDataList.forEach {
                                        val id: String = it.supportId
                                        val support = data.optInt(id)

                                        Log.d(
                                                TAG,
                                                "SupportManager commentListSupports type=$type  $id 使用网络数据 support=$support"
                                        )
                                        map[id] = support
                                        it.setSupportStatus(support)
                                    }
                                }
                            }

                            // listener is called after every response, including a false state or
                            // missing data; the catch block and onFailure call it too, so every
                            // request path ends in onResult.
                            listener?.onResult()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            listener?.onResult()
                        }
                    }

                    override fun onFailure(
                            call: Call<JSONObject>,
                            t: Throwable
                    ) {
                        listener?.onResult()
                    }
                })
    }

    fun optType() {
    }

    /**
     * Signals only that the statuses have been applied; callers read the results from the
     * ISupportStatus items themselves.
     */
    interface ICommentSupportCall {
        fun onResult()
    }

    interface ISupportCall {
        /**
         * 已点赞为1 未点赞为0
         */
        fun onSupportState(articleId: String, support: Int)
    }
}
