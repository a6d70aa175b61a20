/*
 * Stores and reads user rows, each holding a numeric id and userid, a token, a real name, an
 * account, a selected flag and a cookie token. The constructor builds insert, delete and update
 * adapters whose bind methods copy an entity's fields into numbered SQL parameters. The public
 * write methods run those adapters inside a transaction that commits only when the adapter call
 * returns normally. The protected query hooks execute a caller-supplied query and convert rows
 * with one private method, which maps columns by name and fills defaults for any column the query
 * left out.
 */
package com.belriza.commonservicemodule.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.commonservicemodule.room.table.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBaseDaoManagerUserInfoDao_Impl extends DataBaseDaoManager.UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public DataBaseDaoManagerUserInfoDao_Impl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a fresh entity with id 0 is inserted
        // with a NULL id rather than 0, while a nonzero id such as 7 is written as given and,
        // under OR REPLACE, displaces any stored row that clashes with it on a unique key.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`userid`,`_token`,`realname`,`account`,`isSelectedLabel`,`_cookieToken`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Parameter numbers follow the column list in the SQL, so adding or reordering a column
        // means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserid());
        if (value.get_token() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_token());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealname());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccount());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.isSelectedLabel() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.get_cookieToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_cookieToken());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so the entity's other fields need not equal the stored row; an id
        // with no stored row deletes nothing.
        return "DELETE FROM `UserInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // id is bound as the SET value and again as the WHERE key at parameter 8, so the row keeps
        // its id while every other column is overwritten from the entity, nulls included: an
        // entity with a null token clears the stored one.
        return "UPDATE OR ABORT `UserInfo` SET `id` = ?,`userid` = ?,`_token` = ?,`realname` = ?,`account` = ?,`isSelectedLabel` = ?,`_cookieToken` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserid());
        if (value.get_token() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_token());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealname());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccount());
        }
        final int _tmp;
        _tmp = value.isSelectedLabel() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.get_cookieToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_cookieToken());
        }
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final UserInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid SQLite reports for the inserted row; the entity passed in is not
      // given any new id here.
      final long _result = __insertionAdapterOfUserInfo.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UserInfo... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so if any row fails, none of them are kept.
      final long[] _result = __insertionAdapterOfUserInfo.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserInfo> personList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list gives one rowid per list element, in the same order.
      final List<Long> _result = __insertionAdapterOfUserInfo.insertAndReturnIdsList(personList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handle is dropped, so the caller cannot tell whether any row matched.
      __deletionAdapterOfUserInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserInfo... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of changed rows over all entities; an id with no stored row adds 0 and raises no
      // error, while an OR ABORT clash throws and rolls back every entity's update in the call.
      _total +=__updateAdapterOfUserInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<UserInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The whole result is read into memory before the cursor closes in finally; an empty result
    // gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = __entityCursorConverter_comPkuCommonservicemoduleRoomTableUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<UserInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = __entityCursorConverter_comPkuCommonservicemoduleRoomTableUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<UserInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = __entityCursorConverter_comPkuCommonservicemoduleRoomTableUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected UserInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserInfo _result;
      // Only the first row becomes a UserInfo; further matches are ignored and no match gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPkuCommonservicemoduleRoomTableUserInfo(_cursor);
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
    // No type converters are needed: every field maps directly to long, String or an int-coded
    // boolean.
    return Collections.emptyList();
  }

  private UserInfo __entityCursorConverter_comPkuCommonservicemoduleRoomTableUserInfo(
      final Cursor cursor) {
    final UserInfo _entity;
    // Indices are looked up by name for every row, and any column the query left out (index -1)
    // gets a default: 0 for id and userid, false for the flag, null for the strings.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUserid = cursor.getColumnIndex("userid");
    final int _cursorIndexOfToken = cursor.getColumnIndex("_token");
    final int _cursorIndexOfRealname = cursor.getColumnIndex("realname");
    final int _cursorIndexOfAccount = cursor.getColumnIndex("account");
    final int _cursorIndexOfIsSelectedLabel = cursor.getColumnIndex("isSelectedLabel");
    final int _cursorIndexOfCookieToken = cursor.getColumnIndex("_cookieToken");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final long _tmpUserid;
    if (_cursorIndexOfUserid == -1) {
      _tmpUserid = 0;
    } else {
      _tmpUserid = cursor.getLong(_cursorIndexOfUserid);
    }
    final String _tmp_token;
    if (_cursorIndexOfToken == -1 || cursor.isNull(_cursorIndexOfToken)) {
      _tmp_token = null;
    } else {
      _tmp_token = cursor.getString(_cursorIndexOfToken);
    }
    final String _tmpRealname;
    if (_cursorIndexOfRealname == -1 || cursor.isNull(_cursorIndexOfRealname)) {
      _tmpRealname = null;
    } else {
      _tmpRealname = cursor.getString(_cursorIndexOfRealname);
    }
    final String _tmpAccount;
    if (_cursorIndexOfAccount == -1 || cursor.isNull(_cursorIndexOfAccount)) {
      _tmpAccount = null;
    } else {
      _tmpAccount = cursor.getString(_cursorIndexOfAccount);
    }
    final boolean _tmpIsSelectedLabel;
    if (_cursorIndexOfIsSelectedLabel == -1) {
      _tmpIsSelectedLabel = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelectedLabel);
      // Any nonzero stored value reads as true, so 1 and 2 both mean selected and only 0 means
      // not.
      _tmpIsSelectedLabel = _tmp != 0;
    }
    final String _tmp_cookieToken;
    if (_cursorIndexOfCookieToken == -1 || cursor.isNull(_cursorIndexOfCookieToken)) {
      _tmp_cookieToken = null;
    } else {
      _tmp_cookieToken = cursor.getString(_cursorIndexOfCookieToken);
    }
    // Every field goes through the constructor, so this argument order must match UserInfo's
    // constructor parameters.
    _entity = new UserInfo(_tmpId,_tmpUserid,_tmp_token,_tmpRealname,_tmpAccount,_tmpIsSelectedLabel,_tmp_cookieToken);
    return _entity;
  }
}
