package com.belriza.commonservicemodule.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belriza.commonservicemodule.room.dao.DataBaseDaoManager

abstract  class DBFactory : RoomDatabase() {
    abstract fun getSearchInfo(): DataBaseDaoManager.SearchInfoDao
    abstract fun getUserInfo(): DataBaseDaoManager.UserInfoDao
    abstract fun getRecordInfo():DataBaseDaoManager.RecordInfoDao
    abstract fun getCacheInfo():DataBaseDaoManager.CacheInfoDao
    companion object {
        private const val DB_NAME = "DBFactory.db"
        @Volatile
        private var dbFactory: DBFactory? = null
        /**
         * Synchronized so two threads cannot both see null and open the database twice.
         */
        @Synchronized
        fun getInstance(context: Context): DBFactory {
            if (dbFactory == null) {
                dbFactory = create(context)
            }
            return dbFactory!!
        }
        /**
         * Builds a new database on each call; use getInstance to share one.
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
        /**
         * Existing UserInfo rows get an empty _cookieToken; NOT NULL needs the DEFAULT or the
         * ALTER fails on a non-empty table.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserInfo " + " ADD COLUMN _cookieToken TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
