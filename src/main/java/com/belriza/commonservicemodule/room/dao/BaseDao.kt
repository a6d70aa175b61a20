package com.belriza.commonservicemodule.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.RoomDatabase
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType
import java.util.concurrent.Callable

/**
 * Shared DAO of every table: the generated (or checked-in) *_Impl class implements the abstract
 * members; the helpers build the raw queries against the entity's table. Room hands the DAO its
 * database, which runs the writes.
 */
abstract class BaseDao<T>(private val db: RoomDatabase) {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg objs: T): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(personList: List<T>): List<Long>

    @Delete
    abstract fun delete(obj: T)

    @Update
    abstract fun update(vararg obj: T): Int

    @RawQuery
    protected abstract fun doQueryByLimit(query: SupportSQLiteQuery): List<T>

    @RawQuery
    protected abstract fun doQueryByOrder(query: SupportSQLiteQuery): MutableList<T>

    @RawQuery
    protected abstract fun doFindAll(query: SupportSQLiteQuery): MutableList<T>

    @RawQuery
    protected abstract fun doFind(query: SupportSQLiteQuery): T?

    /**
     * A @RawQuery only reads, so a DELETE runs as a statement in a transaction: it returns the
     * rows removed, and Room's invalidation tracker hears of the change.
     */
    protected open fun doDeleteAll(query: SupportSQLiteQuery): Int = db.runInTransaction(Callable {
        db.compileStatement(query.sql).use { query.bindTo(it); it.executeUpdateDelete() }
    })

    protected open fun doDeleteByParams(query: SupportSQLiteQuery): Int = doDeleteAll(query)

    /**
     * The entity's simple name, which is its table name; the *_Impl class extends the DAO that
     * names the entity as BaseDao's type argument.
     */
    fun getTableName(): String {
        var type: Class<*> = javaClass
        while (type.genericSuperclass !is ParameterizedType) type = type.superclass
        val entity = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        return entity.simpleName
    }

    fun findAll(): MutableList<T> {
        return doFindAll(SimpleSQLiteQuery("select * from " + getTableName()))
    }

    fun deleteAll(): Int {
        return doDeleteAll(SimpleSQLiteQuery("delete from " + getTableName()))
    }

    /**
     * Only the value is bound; params names a column.
     */
    fun deleteByParams(params: String, value: String): Int {
        return doDeleteByParams(
            SimpleSQLiteQuery("delete from " + getTableName() + " where " + params + " = ?", arrayOf(value))
        )
    }

    /**
     * string holds a column and its value; one page of the matching rows.
     */
    fun doQueryByLimit(string: Array<String>, limit: Int = 10, offset: Int = 0): List<T> {
        return doQueryByLimit(
            SimpleSQLiteQuery(
                "select * from " + getTableName() + " where " + string[0] + " = ? limit ? offset ?",
                arrayOf(string[1], limit, offset)
            )
        )
    }

    /**
     * Newest first when the column holds a time.
     */
    fun doQueryAllByOrder(column: String): MutableList<T> {
        return doQueryByOrder(SimpleSQLiteQuery("select * from " + getTableName() + " order by " + column + " desc"))
    }
}
