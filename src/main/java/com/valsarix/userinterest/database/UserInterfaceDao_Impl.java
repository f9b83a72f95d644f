/*
 * Room implementation of UserInterfaceDao over a given RoomDatabase. The constructor prepares one
 * insertion adapter, shared by insert and insertAll, and one reusable DELETE statement. Each write
 * runs inside its own transaction. That transaction is committed only when
 * setTransactionSuccessful is reached, so an exception rolls it back. Reads map each cursor row
 * back into a new UserInterestEntity.
 */
package com.valsarix.userinterest.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInterfaceDao_Impl implements UserInterfaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInterestEntity> __insertionAdapterOfUserInterestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserInterfaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInterestEntity = new EntityInsertionAdapter<UserInterestEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, UserInterestEntity value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isSelected() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_interest_table` (`name`,`id`,`isSelected`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_interest_table";
        return _query;
      }
    };
  }

  // No type converters are needed because every column is a String or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(UserInterestEntity countryDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInterestEntity.insert(countryDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UserInterestEntity> userInterestList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row lands or, on an
      // exception, none does; an empty list commits an empty transaction.
      __insertionAdapterOfUserInterestEntity.insert(userInterestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the shared pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserInterestEntity> getUserInterestList() {
    final String _sql = "SELECT * from user_interest_table ORDER BY name ASC";
    // Zero arguments because the query has no placeholders; the statement is released together
    // with the cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<UserInterestEntity> _result = new ArrayList<UserInterestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInterestEntity _item;
        _item = new UserInterestEntity();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value reads back as true, matching the 1 and 0 written on insert.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
