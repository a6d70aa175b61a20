/*
 * Wraps the four DAOs behind plain synchronous methods for user, search history, record and cache
 * rows. Every method fetches the shared database through DBFactory.getInstance with the stored
 * context, calls one DAO method and returns its result unchanged. The class has its own
 * synchronized singleton, but its constructor is public, and any instance still ends up on the
 * same database object.
 */
package com.belriza.commonservicemodule.room

import android.content.Context
import com.belriza.commonservicemodule.room.table.CacheInfo
import com.belriza.commonservicemodule.room.table.HistorySearchInfo
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.room.table.UserInfo

class StoreManager(context: Context){
    /**
     * The first context to reach DBFactory.getInstance is the one the database is built with, and
     * contexts passed in later calls are ignored once that database is cached.
     */
    private var mContext: Context
    init {
        mContext = context
    }
    fun insertUserInfo(userInfo: UserInfo):Long{
        return DBFactory.getInstance(mContext).getUserInfo().insert(userInfo)
    }
    fun deleteByParams(params: String, value: String):Int{
        return DBFactory.getInstance(mContext).getUserInfo().deleteByParams(params,value)
    }
    /**
     * Loads every user row just to count them, and the ?. operator yields null only if findAll
     * itself returns null.
     */
    fun countUser():Int?{
        return DBFactory.getInstance(mContext).getUserInfo().findAll()?.size
    }
    fun findAll():List<UserInfo>{
        return DBFactory.getInstance(mContext).getUserInfo().findAll()
    }
    /**
     * Passes a fixed two-value array to the DAO's limit query, so callers cannot change what it
     * queries by.
     */
    fun doQueryByLimit():List<UserInfo>{
        return DBFactory.getInstance(mContext).getUserInfo().doQueryByLimit(arrayOf("name","aa"))
    }
    fun deleteAllUser() {
        DBFactory.getInstance(mContext).getUserInfo().deleteAll()
    }
    fun insertSearchInfo(searchInfo: HistorySearchInfo):Long{
        return DBFactory.getInstance(mContext).getSearchInfo().insert(searchInfo)
    }
    fun deleteSearchByParams(params: String, value: String):Int{
        return DBFactory.getInstance(mContext).getSearchInfo().deleteByParams(params,value)
    }
    fun countSearch():Int?{
        return DBFactory.getInstance(mContext).getSearchInfo().findAll()?.size
    }
    fun findAllSearch():List<HistorySearchInfo>{
        return DBFactory.getInstance(mContext).getSearchInfo().findAll()
    }
    fun deleteAllSearch() {
        DBFactory.getInstance(mContext).getSearchInfo().deleteAll()
    }
    /**
     * This is the only ordering method here, and the column name time is fixed.
     */
    fun doQueryByOrder():MutableList<HistorySearchInfo>{
        return DBFactory.getInstance(mContext).getSearchInfo().doQueryAllByOrder("time")
    }
    fun insertRecordInfo(recordInfo: RecordInfo):Long{
        return DBFactory.getInstance(mContext).getRecordInfo().insert(recordInfo)
    }
    fun findAllRecordsInfo():MutableList<RecordInfo>{
        return DBFactory.getInstance(mContext).getRecordInfo().findAll()
    }
    /**
     * Matches on both id and type, and a null from the DAO passes straight through to the caller.
     */
    fun findRecordInfo(id: Long,type:Int): RecordInfo? {
        return DBFactory.getInstance(mContext).getRecordInfo().findRecordInfo(id,type)
    }
    fun deleteRecordInfo(recordInfo: RecordInfo) {
        DBFactory.getInstance(mContext).getRecordInfo().delete(recordInfo)
    }
    fun insertCacheInfo(cacheInfo: CacheInfo):Long{
        return DBFactory.getInstance(mContext).getCacheInfo().insert(cacheInfo)
    }
    fun findCacheInfo(id: Long,type:Int): CacheInfo? {
        return DBFactory.getInstance(mContext).getCacheInfo().findCacheInfo(id,type)
    }
    fun findAllCachesInfo():List<CacheInfo>{
        return DBFactory.getInstance(mContext).getCacheInfo().findAll()
    }
    /**
     * Unlike the user and search delete-all methods, this one returns the DAO's Int result.
     */
    fun deleteAllCachesInfo():Int {
        return DBFactory.getInstance(mContext).getCacheInfo().deleteAll()
    }
    companion object {
        @Volatile private var instance: StoreManager? = null
        /**
         * Only the first context is kept, and later calls return the existing manager whatever
         * context they pass.
         */
        @Synchronized fun getInstance(context: Context): StoreManager {
            if (instance == null) {
                instance =
                    StoreManager(context)
            }
            return instance!!
        }
    }
}
