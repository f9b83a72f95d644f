/*
 * Concrete Room database behind AlvanixDatabase. It creates and validates the three tables through
 * a RoomOpenHelper, registers them with the invalidation tracker, and hands out one lazily built
 * DAO of each kind. On open, the identity hash stored in room_master_table is checked against the
 * hashes passed to RoomOpenHelper, and onValidateSchema compares each table's columns, keys and
 * indices with what the entities expect. clearAllTables empties all three tables in one
 * transaction and then compacts the file.
 */
package com.valsarix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.valsarix.database.dao.BookMarksDao;
import com.valsarix.database.dao.BookMarksDao_Impl;
import com.valsarix.database.dao.ConfigDao;
import com.valsarix.database.dao.ConfigDao_Impl;
import com.valsarix.userinterest.database.UserInterfaceDao;
import com.valsarix.userinterest.database.UserInterfaceDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlvanixDatabase_Impl extends AlvanixDatabase {
  // Volatile so a DAO built under the lock is seen fully by threads that read the field without
  // locking.
  private volatile ConfigDao _configDao;

  private volatile BookMarksDao _bookMarksDao;

  private volatile UserInterfaceDao _userInterfaceDao;

  // Builds the SQLite open helper; the delegate below decides what happens on create, open,
  // migration and validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version, which matches the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by url, so the table holds at most one cached response per URL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alvanixConfig` (`url` TEXT NOT NULL, `responseJson` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // articleId is the key, so each article has at most one bookmark row; isRead is the only
        // column besides the key declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarkEntity` (`articleId` TEXT NOT NULL, `bookmarkedTime` INTEGER, `articleTitle` TEXT, `categoryName` TEXT, `publishedDate` INTEGER, `isRead` INTEGER NOT NULL, `articleType` TEXT, `articleImageUrl` TEXT, `urlPath` TEXT, PRIMARY KEY(`articleId`))");
        // Keyed by name rather than id, and id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_interest_table` (`name` TEXT NOT NULL, `id` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's own bookkeeping row; the stored hash is read back and compared when the file is
        // opened later.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1eca0178768653584a445edabfdf3c23')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to destructive migration; callbacks registered on the builder
        // are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `alvanixConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarkEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `user_interest_table`");
        // mCallbacks is null when no callbacks were added on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Called only when the file is first created, after createAllTables.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first so the base class can use it; the invalidation tracker
        // is then set up on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration; no FTS tables are declared here, so there
        // are none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo of each table and compares it with the file. The first
      // mismatch returns false with its message, and the tables after it are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity matches the two columns. The fourth Column argument is the position in the
        // primary key: 1 for url and 0 for responseJson.
        final HashMap<String, TableInfo.Column> _columnsAlvanixConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsAlvanixConfig.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlvanixConfig.put("responseJson", new TableInfo.Column("responseJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlvanixConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlvanixConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlvanixConfig = new TableInfo("alvanixConfig", _columnsAlvanixConfig, _foreignKeysAlvanixConfig, _indicesAlvanixConfig);
        // Reads the columns, foreign keys and indices of the table as it actually exists in the
        // file.
        final TableInfo _existingAlvanixConfig = TableInfo.read(_db, "alvanixConfig");
        // Any difference, such as a changed type or nullability, fails the open with a message
        // showing both forms.
        if (! _infoAlvanixConfig.equals(_existingAlvanixConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "alvanixConfig(com.valsarix.database.entities.AlvanixConfig).\n"
                  + " Expected:\n" + _infoAlvanixConfig + "\n"
                  + " Found:\n" + _existingAlvanixConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarkEntity = new HashMap<String, TableInfo.Column>(9);
        // Example: articleId has notNull true and primary-key position 1, so a file where it is
        // nullable or not the key fails here.
        _columnsBookmarkEntity.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the nullable bookmarkedTime INTEGER in the CREATE statement; the
        // two must agree or validation fails on open.
        _columnsBookmarkEntity.put("bookmarkedTime", new TableInfo.Column("bookmarkedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("articleTitle", new TableInfo.Column("articleTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("articleType", new TableInfo.Column("articleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("articleImageUrl", new TableInfo.Column("articleImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEntity.put("urlPath", new TableInfo.Column("urlPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkEntity = new TableInfo("bookmarkEntity", _columnsBookmarkEntity, _foreignKeysBookmarkEntity, _indicesBookmarkEntity);
        final TableInfo _existingBookmarkEntity = TableInfo.read(_db, "bookmarkEntity");
        if (! _infoBookmarkEntity.equals(_existingBookmarkEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarkEntity(com.valsarix.database.entities.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmarkEntity + "\n"
                  + " Found:\n" + _existingBookmarkEntity);
        }
        // Same check for the interests table; it runs only if the two tables above matched.
        final HashMap<String, TableInfo.Column> _columnsUserInterestTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserInterestTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterestTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterestTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInterestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInterestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInterestTable = new TableInfo("user_interest_table", _columnsUserInterestTable, _foreignKeysUserInterestTable, _indicesUserInterestTable);
        final TableInfo _existingUserInterestTable = TableInfo.read(_db, "user_interest_table");
        if (! _infoUserInterestTable.equals(_existingUserInterestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_interest_table(com.valsarix.userinterest.database.UserInterestEntity).\n"
                  + " Expected:\n" + _infoUserInterestTable + "\n"
                  + " Found:\n" + _existingUserInterestTable);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1eca0178768653584a445edabfdf3c23", "07cc167206823388bec2c21a48671a3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory chosen on the Room builder creates the helper, which calls _openCallback
    // when the file is opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no views or shadow tables; observers can watch changes only to these three table
    // names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alvanixConfig","bookmarkEntity","user_interest_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, since the
    // deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alvanixConfig`");
      _db.execSQL("DELETE FROM `bookmarkEntity`");
      _db.execSQL("DELETE FROM `user_interest_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the changes back into the main file. VACUUM, which cannot run
      // inside a transaction, then shrinks it, and it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO lists the type converters it needs so Room can check on open that they were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookMarksDao.class, BookMarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInterfaceDao.class, UserInterfaceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConfigDao configDao() {
    // Double-checked lazy creation: one ConfigDao per database instance, built on first request.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public BookMarksDao bookMarksDao() {
    // Same lazy, locked creation as configDao, giving one BookMarksDao per database.
    if (_bookMarksDao != null) {
      return _bookMarksDao;
    } else {
      synchronized(this) {
        if(_bookMarksDao == null) {
          _bookMarksDao = new BookMarksDao_Impl(this);
        }
        return _bookMarksDao;
      }
    }
  }

  @Override
  public UserInterfaceDao userInterestDao() {
    // Same pattern again, giving one UserInterfaceDao per database.
    if (_userInterfaceDao != null) {
      return _userInterfaceDao;
    } else {
      synchronized(this) {
        if(_userInterfaceDao == null) {
          _userInterfaceDao = new UserInterfaceDao_Impl(this);
        }
        return _userInterfaceDao;
      }
    }
  }
}
