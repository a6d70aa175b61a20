/*
 * Defines a Room database of four tables at schema version 2 and hands out one shared instance of
 * it. getInstance builds the database on first use through create, which registers the 1-to-2
 * migration, and later calls return the cached object. The search and user DAOs come from
 * hand-written classes, and Room generates the record and cache DAOs.
 */
package com.belriza.commonservicemodule.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belriza.commonservicemodule.room.dao.DataBaseDaoManager
import com.belriza.commonservicemodule.room.dao.DataBaseDaoManagerSearchInfoDao_Impl
import com.belriza.commonservicemodule.room.dao.DataBaseDaoManagerUserInfoDao_Impl
import com.belriza.commonservicemodule.room.table.CacheInfo
import com.belriza.commonservicemodule.room.table.HistorySearchInfo
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.room.table.UserInfo

@Database(entities = [UserInfo::class, HistorySearchInfo::class, RecordInfo::class, CacheInfo::class], version = 2)
abstract  class DBFactory : RoomDatabase() {
    // These two DAOs have checked-in implementations: not abstract, so room-compiler writes none.
    private val searchInfoDao by lazy { DataBaseDaoManagerSearchInfoDao_Impl(this) }
    /**
     * by lazy builds each of these two DAOs on its first getter call and then keeps it for the
     * life of this database instance.
     */
    private val userInfoDao by lazy { DataBaseDaoManagerUserInfoDao_Impl(this) }
    fun getSearchInfo(): DataBaseDaoManager.SearchInfoDao = searchInfoDao
    fun getUserInfo(): DataBaseDaoManager.UserInfoDao = userInfoDao
    abstract fun getRecordInfo():DataBaseDaoManager.RecordInfoDao
    abstract fun getCacheInfo():DataBaseDaoManager.CacheInfoDao
    companion object {
        private const val DB_NAME = "DBFactory.db"
        @Volatile
        private var dbFactory: DBFactory? = null
        @Synchronized
        fun getInstance(context: Context): DBFactory {
            // @Synchronized locks the companion object, so two threads cannot both see null and
            // build two databases.
            if (dbFactory == null) {
                dbFactory = create(context)
            }
            return dbFactory!!
        }
        /**
         * Builds a new database on every call, so only getInstance reuses one.
         */
        fun create(context: Context): DBFactory {
            return Room.databaseBuilder(
                context,
                DBFactory::class.java,
                DB_NAME
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows take the column default, which satisfies NOT NULL. Without this
                // migration, Room refuses to open a version-1 file, because no destructive
                // fallback is set.
                database.execSQL("ALTER TABLE UserInfo " + " ADD COLUMN _cookieToken TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
