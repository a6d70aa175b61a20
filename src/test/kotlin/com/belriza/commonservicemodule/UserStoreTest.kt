/*
 * Exercises the user and cache tables through StoreManager and the Room database under
 * Robolectric. The login helper repeats the store step of a login, and BaseViewModel then reads
 * the kept user back. The delete test checks the row counts that the deletes return. The upgrade
 * test writes a version-1 database file by hand before DBFactory opens it. Each test runs its
 * store calls inside runBlocking on the IO dispatcher, so the Room work runs on an IO thread.
 */
package com.belriza.commonservicemodule

import android.database.sqlite.SQLiteDatabase
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.room.DBFactory
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.CacheInfo
import com.belriza.commonservicemodule.room.table.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserStoreTest {
    @After
    fun reset() = com.belriza.studious.TestSupport.resetRouter()

    /** Stores the server's user object the way LoginViewModel.login does: one user kept. */
    private fun login(store: StoreManager, json: String) {
        val userInfo = JSON.parseObject(json, UserInfo::class.java)
        val result = store.countUser()
        // countUser may return null. A null or any non-zero count clears the table first, so a
        // second login (count 1) deletes the earlier user before inserting and the count stays at
        // 1.
        if (result == null || result != 0) store.deleteAllUser()
        store.insertUserInfo(userInfo)
    }

    /**
     * Two logins in a row must leave one row, and it must be the second one, with every field
     * parsed from that JSON reaching the view model.
     */
    @Test
    fun loginKeepsOnlyTheLastUserAndTheScreensReadIt() = runBlocking(Dispatchers.IO) {
        val store = StoreManager.getInstance(RuntimeEnvironment.getApplication())
        login(store, """{"userid":3,"_token":"t1","_cookieToken":"c1","realname":"Wang","account":"wang","isSelectedLabel":false}""")
        login(store, """{"userid":7,"_token":"t2","_cookieToken":"c2","realname":"Li","account":"li","isSelectedLabel":true}""")

        assertEquals(1, store.countUser())
        val viewModel = BaseViewModel()
        // updateUserInfo loads the stored user into the view model, and isLogin and userInfo then
        // answer from that user.
        viewModel.updateUserInfo()
        assertTrue(viewModel.isLogin())
        val user = viewModel.userInfo!!
        assertEquals(7L, user.userid)
        assertEquals("t2", user._token)
        assertEquals("c2", user._cookieToken)
        assertEquals("Li", user.realname)
        assertEquals("li", user.account)
        assertTrue(user.isSelectedLabel)
    }

    @Test
    fun deletesCountTheRowsTheyRemove() = runBlocking(Dispatchers.IO) {
        val store = StoreManager.getInstance(RuntimeEnvironment.getApplication())
        login(store, """{"userid":9,"_token":"t9","_cookieToken":"c9","realname":"Sun","account":"sun","isSelectedLabel":false}""")
        // deleteByParams binds "9" as the value of the userid column. The delete runs as a
        // statement, so the 1 is the number of rows it removed.
        assertEquals(1, store.deleteByParams("userid", "9"))
        assertEquals(0, store.countUser())

        // Emptying the cache table first makes the next delete count exactly the one row inserted
        // here, whatever earlier work left behind.
        store.deleteAllCachesInfo()
        store.insertCacheInfo(CacheInfo(4, 1))
        assertEquals(1, store.deleteAllCachesInfo())
        assertEquals(0, store.findAllCachesInfo().size)
    }

    @Test
    fun upgradeFromVersion1KeepsTheUser() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val file = app.getDatabasePath("DBFactory.db")
        file.parentFile!!.mkdirs()
        // Removing any earlier file makes the hand-built version-1 schema the one that DBFactory
        // finds and opens.
        file.delete()
        // Version 1: UserInfo without _cookieToken; the other tables as in version 2.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `UserInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` INTEGER NOT NULL, `_token` TEXT, `realname` TEXT, `account` TEXT, `isSelectedLabel` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `HistorySearchInfo` (`searchName` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`searchName`))")
            db.execSQL("CREATE TABLE `RecordInfo` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cover` TEXT, `title` TEXT, `duration` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `CacheInfo` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))")
            db.execSQL("INSERT INTO UserInfo (userid, _token, realname, account, isSelectedLabel) VALUES (5, 't5', 'Zhao', 'zhao', 1)")
            // A user version of 1 is what makes Room treat the file as older and run its migration
            // on first open.
            db.version = 1
        }

        val users = DBFactory.create(app).getUserInfo().findAll()
        assertEquals(1, users.size)
        assertEquals("t5", users[0]._token)
        // The version-1 row had no _cookieToken column, so the assertion requires the upgraded row
        // to read it as an empty string rather than null.
        assertEquals("", users[0]._cookieToken)
    }
}
