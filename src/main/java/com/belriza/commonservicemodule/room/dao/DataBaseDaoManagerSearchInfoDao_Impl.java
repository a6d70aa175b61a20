/*
 * Stores and reads search history rows, each a search name with a time. Three statement adapters,
 * built once in the constructor, hold the insert, delete and update SQL and bind an entity's
 * fields into it. Each public write method runs one adapter inside a transaction on the shared
 * database. The protected query hooks run a query the caller has already built and map each row
 * through one private converter, so every read path turns columns into HistorySearchInfo the same
 * way.
 */
package com.belriza.commonservicemodule.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.commonservicemodule.room.table.HistorySearchInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBaseDaoManagerSearchInfoDao_Impl extends DataBaseDaoManager.SearchInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistorySearchInfo> __insertionAdapterOfHistorySearchInfo;

  private final EntityDeletionOrUpdateAdapter<HistorySearchInfo> __deletionAdapterOfHistorySearchInfo;

  private final EntityDeletionOrUpdateAdapter<HistorySearchInfo> __updateAdapterOfHistorySearchInfo;

  public DataBaseDaoManagerSearchInfoDao_Impl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfHistorySearchInfo = new EntityInsertionAdapter<HistorySearchInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with a stored row on a unique key replace that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `HistorySearchInfo` (`time`,`searchName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchInfo value) {
        stmt.bindLong(1, value.getTime());
        // bindString does not take null, so a missing name is bound as SQL NULL.
        if (value.getSearchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchName());
        }
      }
    };
    this.__deletionAdapterOfHistorySearchInfo = new EntityDeletionOrUpdateAdapter<HistorySearchInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on searchName alone; a null name gives searchName = NULL, which SQL
        // never counts as true, so nothing is deleted.
        return "DELETE FROM `HistorySearchInfo` WHERE `searchName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchInfo value) {
        if (value.getSearchName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchName());
        }
      }
    };
    this.__updateAdapterOfHistorySearchInfo = new EntityDeletionOrUpdateAdapter<HistorySearchInfo>(__db) {
      @Override
      public String createQuery() {
        // The name is bound both as the new value and as the match key, so an update rewrites only
        // time for the row with that name and can never rename it; OR ABORT fails the statement on
        // a constraint clash.
        return "UPDATE OR ABORT `HistorySearchInfo` SET `time` = ?,`searchName` = ? WHERE `searchName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchInfo value) {
        stmt.bindLong(1, value.getTime());
        if (value.getSearchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchName());
        }
        if (value.getSearchName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchName());
        }
      }
    };
  }

  @Override
  public long insert(final HistorySearchInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    try {
      final long _result = __insertionAdapterOfHistorySearchInfo.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final HistorySearchInfo... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure partway keeps none of them; the array holds
      // one rowid per input.
      final long[] _result = __insertionAdapterOfHistorySearchInfo.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends HistorySearchInfo> personList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHistorySearchInfo.insertAndReturnIdsList(personList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistorySearchInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so a call that matched nothing looks the
      // same to the caller as one that removed a row.
      __deletionAdapterOfHistorySearchInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HistorySearchInfo... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed rows; no arguments, or
      // names with no stored row, give 0.
      _total +=__updateAdapterOfHistorySearchInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<HistorySearchInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed; the cursor is closed in finally even if converting a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount presizes the list; an empty result yields an empty list, not null.
      final List<HistorySearchInfo> _result = new ArrayList<HistorySearchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistorySearchInfo _item;
        _item = __entityCursorConverter_comPkuCommonservicemoduleRoomTableHistorySearchInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<HistorySearchInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<HistorySearchInfo> _result = new ArrayList<HistorySearchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistorySearchInfo _item;
        _item = __entityCursorConverter_comPkuCommonservicemoduleRoomTableHistorySearchInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<HistorySearchInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<HistorySearchInfo> _result = new ArrayList<HistorySearchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistorySearchInfo _item;
        _item = __entityCursorConverter_comPkuCommonservicemoduleRoomTableHistorySearchInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected HistorySearchInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final HistorySearchInfo _result;
      // Only the first row is converted and further matches are ignored; no match returns null, so
      // callers must check for it.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPkuCommonservicemoduleRoomTableHistorySearchInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    // A DELETE is a write, which BaseDao runs as a statement: a cursor would report 0 rows.
    return super.doDeleteAll(query);
  }

  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery query) {
    // A DELETE is a write, which BaseDao runs as a statement: a cursor would report 0 rows.
    return super.doDeleteByParams(query);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since time and searchName map straight to long and String.
    return Collections.emptyList();
  }

  private HistorySearchInfo __entityCursorConverter_comPkuCommonservicemoduleRoomTableHistorySearchInfo(
      final Cursor cursor) {
    final HistorySearchInfo _entity;
    // Columns are found by name, not position, so a query returning a subset or another column
    // order still maps; an absent column gives -1.
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfSearchName = cursor.getColumnIndex("searchName");
    final String _tmpSearchName;
    if (_cursorIndexOfSearchName == -1 || cursor.isNull(_cursorIndexOfSearchName)) {
      _tmpSearchName = null;
    } else {
      _tmpSearchName = cursor.getString(_cursorIndexOfSearchName);
    }
    // time is set after construction and only when the query selected it, so a query without it
    // leaves whatever value the constructor gives.
    _entity = new HistorySearchInfo(_tmpSearchName);
    if (_cursorIndexOfTime != -1) {
      final long _tmpTime;
      _tmpTime = cursor.getLong(_cursorIndexOfTime);
      _entity.setTime(_tmpTime);
    }
    return _entity;
  }
}
