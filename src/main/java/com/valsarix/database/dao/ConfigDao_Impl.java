/*
 * Implements ConfigDao on a Room database for the alvanixConfig table. insert writes one row
 * through a prebuilt insertion adapter inside a transaction. getConfigData reads every row into a
 * list. getKeyValue looks up a single row by url. Both reads map the url and responseJson columns
 * onto a new AlvanixConfig through its setters, and always close the cursor and release the pooled
 * statement. Every method first asserts that the caller is not inside a suspending transaction.
 */
package com.valsarix.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsarix.database.entities.AlvanixConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigDao_Impl implements ConfigDao {
  /**
   * Owns the connection and the transactions; every query and insert in this class goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter<AlvanixConfig> __insertionAdapterOfAlvanixConfig;

  public ConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlvanixConfig = new EntityInsertionAdapter<AlvanixConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a config whose url already exists overwrites that row instead
        // of failing, because url is the primary key.
        return "INSERT OR REPLACE INTO `alvanixConfig` (`url`,`responseJson`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlvanixConfig value) {
        // Placeholders are 1-based and follow the column list in createQuery: 1 is url and 2 is
        // responseJson; a null value binds SQL NULL.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getResponseJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResponseJson());
        }
      }
    };
  }

  /**
   * No type converters are needed because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void insert(AlvanixConfig config) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction the write is rolled back, so an
    // exception from the adapter leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlvanixConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlvanixConfig> getConfigData() {
    final String _sql = "SELECT * FROM alvanixConfig";
    // Takes zero bind arguments; the statement comes from a pool and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and the lookup throws if either
      // column is absent.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseJson");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<AlvanixConfig> _result = new ArrayList<AlvanixConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlvanixConfig _item;
        _item = new AlvanixConfig();
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpResponseJson;
        if (_cursor.isNull(_cursorIndexOfResponseJson)) {
          _tmpResponseJson = null;
        } else {
          _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
        }
        _item.setResponseJson(_tmpResponseJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor and the pooled statement are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlvanixConfig getKeyValue(String url) {
    final String _sql = "SELECT * FROM alvanixConfig WHERE url=?";
    // One bind argument. A null url binds NULL, and url=NULL matches no row in SQL, so the method
    // then returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseJson");
      final AlvanixConfig _result;
      // Only the first row is read; url is the primary key, so at most one row matches. With no
      // match the result is null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new AlvanixConfig();
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpResponseJson;
        if (_cursor.isNull(_cursorIndexOfResponseJson)) {
          _tmpResponseJson = null;
        } else {
          _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
        }
        _result.setResponseJson(_tmpResponseJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
