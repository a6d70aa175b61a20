/*
 * Keeps an in-memory record of which items the user has collected, keyed by the source number
 * joined to the source id, and reports the count to one optional listener. Before getMyCollection
 * runs, all reads and writes use collectionIds2, where 0 means uncollected and a missing key means
 * unknown. Once init is set, collectionIds is used instead, and presence alone means collected. A
 * successful load fills collectionIds through collect and empties collectionIds2, while a failed
 * one clears collectionIds and falls back.
 */
package com.example.live

import android.content.Context
import android.util.Log
import com.fenralia.app.user.model.UserInfo
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object CollectionManager {
    /**
     * Set as soon as a load is requested, so calls made while it is still in flight already use
     * collectionIds.
     */
    var init = false

    val collectionIds = mutableMapOf<String, Int?>()

    val collectionIds2 = mutableMapOf<String, Int?>()

    const val UNKNOWN_STATE_ID = -1

    /**
     * Source 3 with sourceId "abc" gives the key "3abc". The listener hears the new count after
     * every call, including once per entry while a load is parsed.
     */
    fun collect(source: Int, sourceId: String, collectId: Int) {
        if (init) {
            collectionIds.put(source.toString() + sourceId, collectId)
        } else {
            collectionIds2[source.toString() + sourceId] = collectId
        }
        listener?.onCollectionCountChange(getCollectCount())
    }


    fun unCollect(source: Int, sourceId: String) {
        if (init) {
            collectionIds.remove(source.toString() + sourceId)
        } else {
            // Stores 0 rather than removing the key, so getCollectId returns 0 here instead of
            // UNKNOWN_STATE_ID.
            collectionIds2[source.toString() + sourceId] = 0
        }
        listener?.onCollectionCountChange(getCollectCount())
    }

    fun isCollect(source: Int, sourceId: String): Boolean {
        return if (init) {
            collectionIds.containsKey(source.toString() + sourceId)
        } else {
            val id = collectionIds2[source.toString() + sourceId]
            // Before the list loads, only a recorded nonzero collect id reads as collected; a missing
            // key or an explicit 0 reads as not collected.
            return id != null && id != 0
        }
    }


    fun getCollectCount(): Int {
        return if (init) {
            collectionIds.size
        } else {
            var result = 0;
            collectionIds2.forEach {
                // Null values map to -1, so only positive collect ids count, and entries zeroed by
                // unCollect are skipped.
                if ((it.value ?: UNKNOWN_STATE_ID) > 0) {
                    result++;
                }
            }
            result

        }
    }

    //获取收藏id
    fun getCollectId(source: Int, sourceId: String): Int {
        return if (init) {
            collectionIds[source.toString() + sourceId] ?: 0
        } else {
            collectionIds2[source.toString() + sourceId] ?: UNKNOWN_STATE_ID
        }
    }

    /**
     * 获取我的收藏id列表
     */
    fun getMyCollection(context: Context) {
        Log.d("CollectionManager", "获取我的收藏列表 ${!init}")
        if (init) {
            return
        }

        init = true
        val map = HashMap<String, String>()
        // Only one page of up to 1000 entries is requested.
        map["page"] = "1"
        map["perPage"] = "1000"
        map["no_cache"] = "yes"
        map["mcloud_appfacapi_random"] = System.currentTimeMillis().toString()

        DataInvokeUtil.getZiMeiTiApi()
            .getCollectionList(UserInfo.getUserInfo(context).userid, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JSONObject> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(recyclerValue: JSONObject) {
                    try {
                        if (recyclerValue.optBoolean("state")) {
                            val data = recyclerValue.optJSONObject("data")
                            if (data != null) {
                                val meta = data.optJSONArray("meta")
                                if (meta != null) {
                                    val len = meta.length()
                                    for (i in 0 until len) {
                                        // A non-object entry leaves this null, so the next call
                                        // throws and the catch block undoes the load.
                                        val it = meta.optJSONObject(i)
                                        val source = it.optInt("source")
                                        val sourceId = it.optString("source_id");
                                        val id = it.optInt("id")
                                        collect(source, sourceId, id)
                                    }
                                }
                            }
                        }
                        // Runs even when state is false, so pre-load answers are dropped once the
                        // server replies.
                        collectionIds2.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Resetting init lets the next getMyCollection call retry, and
                        // collectionIds2 is left as it was.
                        collectionIds.clear()
                        init = false;
                    }
                }

                override fun onError(e: Throwable) {
                    collectionIds.clear()
                    init = false;
                }

                override fun onComplete() {

                }

            })
    }

    var listener: CollectionCountListener? = null

    interface CollectionCountListener {
        fun onCollectionCountChange(count: Int);
    }

    fun reset() {
        init = false
        collectionIds.clear()
        collectionIds2.clear()
    }
}
