/*
 * Groups the four DAO classes, each extending BaseDao over one table type. The record and cache
 * DAOs add a lookup by id and type, built as a raw query.
 */
package com.belriza.commonservicemodule.room.dao

import androidx.room.Dao
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.belriza.commonservicemodule.room.table.CacheInfo
import com.belriza.commonservicemodule.room.table.HistorySearchInfo
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.room.table.UserInfo

object DataBaseDaoManager {
    @Dao
    abstract class UserInfoDao(db: RoomDatabase) : BaseDao<UserInfo>(db)
    @Dao
    abstract class SearchInfoDao(db: RoomDatabase) : BaseDao<HistorySearchInfo>(db)
    @Dao
    abstract class RecordInfoDao(db: RoomDatabase) : BaseDao<RecordInfo>(db) {
        fun findRecordInfo(id: Long, type: Int): RecordInfo? {
            // The table name is concatenated into the text because placeholders bind only values.
            // id and type are bound instead, so findRecordInfo(42, 1) sends the query text with
            // two ? marks plus the arguments [42, 1].
            return doFind(
                SimpleSQLiteQuery(
                    "select * from " + getTableName() + " where id = ? and type = ?",
                    arrayOf(id, type)
                )
            )
        }
    }
    @Dao
    abstract class CacheInfoDao(db: RoomDatabase) : BaseDao<CacheInfo>(db) {
        fun findCacheInfo(id: Long, type: Int): CacheInfo? {
            return doFind(
                SimpleSQLiteQuery(
                    "select * from " + getTableName() + " where id = ? and type = ?",
                    arrayOf(id, type)
                )
            )
        }
    }
}
