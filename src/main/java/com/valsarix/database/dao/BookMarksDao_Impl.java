/*
 * Stores BookmarkEntity objects in the bookmarkEntity table of a Room database and reads them
 * back. The constructor builds four reusable statements: an insert-or-replace, an update keyed on
 * articleId, a single-row delete and a full-table delete. The write methods run these inside a
 * transaction on the shared RoomDatabase. Reads come in four shapes: a one-shot lookup by
 * articleId, LiveData queries that rerun when the invalidation tracker sees bookmarkEntity change,
 * a blocking full-table list, and a paged factory ordered newest bookmarkedTime first. Every read
 * finds its columns by name and copies each row into a new BookmarkEntity, turning SQL NULL into
 * null and the isRead integer into a boolean.
 */
package com.valsarix.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsarix.database.entities.BookmarkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookMarksDao_Impl implements BookMarksDao {
    // Every method uses this database. It runs each statement and query, owns the transactions the
    // writes open, and supplies the invalidation tracker behind the LiveData reads.
    private final RoomDatabase __db;

    // Reused for every insert. Because the statement says INSERT OR REPLACE, a row whose primary
    // or unique key clashes with an existing row replaces that row instead of failing, so
    // inserting the same bookmark twice leaves one row.
    private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

    // Reused for every update. Its statement picks the row by articleId and uses OR ABORT, so a
    // constraint violation throws and the surrounding transaction rolls back instead of
    // committing.
    private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __updateAdapterOfBookmarkEntity;

    // Handed out through acquire and released again after each use, so later delete calls reuse
    // the same statement object. It must never be left unreleased.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Same acquire-and-release contract as the single-row delete, for the statement that clears
    // the table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // Only creates the four statement holders from their SQL text; nothing here reads or writes
    // the table.
    public BookMarksDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the 1-based positions used by bind: articleId 1,
                // bookmarkedTime 2, articleTitle 3, categoryName 4, publishedDate 5, isRead 6,
                // articleType 7, articleImageUrl 8, urlPath 9. Reordering it means renumbering
                // every bind call below.
                return "INSERT OR REPLACE INTO `bookmarkEntity` (`articleId`,`bookmarkedTime`,`articleTitle`,`categoryName`,`publishedDate`,`isRead`,`articleType`,`articleImageUrl`,`urlPath`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
                if (value.getArticleId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getArticleId());
                }
                if (value.getBookmarkedTime() == null) {
                    stmt.bindNull(2);
                } else {
                    // bookmarkedTime is a Long object, so it is unboxed only after the null check;
                    // passing a null Long straight to bindLong would throw NullPointerException.
                    stmt.bindLong(2, value.getBookmarkedTime());
                }
                if (value.getArticleTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getArticleTitle());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }
                if (value.getPublishedDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPublishedDate());
                }
                final int _tmp;
                // isRead is a primitive boolean, so it is never NULL and is stored as an integer:
                // true binds 1 and false binds 0. This matches the nonzero test used when rows are
                // read back.
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getArticleType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getArticleType());
                }
                if (value.getArticleImageUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArticleImageUrl());
                }
                if (value.getUrlPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrlPath());
                }
            }
        };
        this.__updateAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 to 9 follow the insert's column order, and the tenth placeholder is
                // the WHERE key, so the row to change is chosen by articleId.
                return "UPDATE OR ABORT `bookmarkEntity` SET `articleId` = ?,`bookmarkedTime` = ?,`articleTitle` = ?,`categoryName` = ?,`publishedDate` = ?,`isRead` = ?,`articleType` = ?,`articleImageUrl` = ?,`urlPath` = ? WHERE `articleId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
                // Uses the same null-or-value binding as the insert, because SET rewrites every
                // column, articleId included.
                if (value.getArticleId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getArticleId());
                }
                if (value.getBookmarkedTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBookmarkedTime());
                }
                if (value.getArticleTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getArticleTitle());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }
                if (value.getPublishedDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPublishedDate());
                }
                final int _tmp;
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getArticleType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getArticleType());
                }
                if (value.getArticleImageUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArticleImageUrl());
                }
                if (value.getUrlPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrlPath());
                }
                // The entity's own articleId also serves as the WHERE key, so the update rewrites
                // the row already holding that id. An entity with articleId "a1" changes only the
                // row where articleId is 'a1', and nothing changes if no such row exists. A null
                // id binds NULL, and articleId = NULL matches no row in SQL.
                if (value.getArticleId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getArticleId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is bound fresh by delete on each call.
                final String _query = "DELETE from bookmarkEntity WHERE articleId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so running it removes every bookmark row.
                final String _query = "DELETE FROM bookmarkEntity";
                return _query;
            }
        };
    }

    // Writes one bookmark through the shared insertion adapter in its own transaction. Readers
    // observing bookmarkEntity refresh after it commits.
    @Override
    public void insert(final BookmarkEntity bookmarkedEntity) {
        // Fails fast when called from inside a suspending transaction, before any transaction is
        // opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBookmarkEntity.insert(bookmarkedEntity);
            // Reached only if the insert returns normally. endTransaction in the finally block
            // then commits, or rolls back when the insert threw.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final BookmarkEntity bookmarkedEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update for this one entity; the count of changed rows is not passed
            // back to the caller.
            __updateAdapterOfBookmarkEntity.handle(bookmarkedEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens. It is shared, so no
        // other call may use it until it is released below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null id binds NULL, and articleId = NULL matches no row, so delete(null) removes
        // nothing.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside the finally block, so the shared statement is
            // returned even when the delete throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The statement takes no arguments, so nothing is bound between acquire and the
        // transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public BookmarkEntity getBookMarkedArticle(final String articleId) {
        final String _sql = "SELECT * FROM bookmarkEntity WHERE articleId = ?";
        // Takes a pooled query object sized for one argument. It is handed back in the finally
        // block, so every path returns it, including a thrown mapping error.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (articleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, articleId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query immediately with no cancellation signal; the false flag takes the cursor
        // as returned rather than a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name once per query, so the order in which SELECT * returns
            // them does not matter. A missing column throws rather than reading the wrong field.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfBookmarkedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedTime");
            final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
            final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImageUrl");
            final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
            final BookmarkEntity _result;
            // Only the first row is mapped: any further rows are ignored, and an empty result
            // yields null.
            if(_cursor.moveToFirst()) {
                _result = new BookmarkEntity();
                final String _tmpArticleId;
                // isNull is checked before getString so that a NULL column yields an explicit null
                // field.
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                }
                _result.setArticleId(_tmpArticleId);
                // Held as a Long rather than a long, so a NULL column stays null instead of
                // becoming 0.
                final Long _tmpBookmarkedTime;
                if (_cursor.isNull(_cursorIndexOfBookmarkedTime)) {
                    _tmpBookmarkedTime = null;
                } else {
                    _tmpBookmarkedTime = _cursor.getLong(_cursorIndexOfBookmarkedTime);
                }
                _result.setBookmarkedTime(_tmpBookmarkedTime);
                final String _tmpArticleTitle;
                if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                    _tmpArticleTitle = null;
                } else {
                    _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                }
                _result.setArticleTitle(_tmpArticleTitle);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _result.setCategoryName(_tmpCategoryName);
                final Long _tmpPublishedDate;
                if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                    _tmpPublishedDate = null;
                } else {
                    _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
                }
                _result.setPublishedDate(_tmpPublishedDate);
                final boolean _tmpIsRead;
                final int _tmp;
                // isRead comes back as an integer and any nonzero value counts as true, so 1 maps
                // to true and 0 to false.
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp != 0;
                _result.setRead(_tmpIsRead);
                final String _tmpArticleType;
                if (_cursor.isNull(_cursorIndexOfArticleType)) {
                    _tmpArticleType = null;
                } else {
                    _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
                }
                _result.setArticleType(_tmpArticleType);
                final String _tmpArticleImageUrl;
                if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                    _tmpArticleImageUrl = null;
                } else {
                    _tmpArticleImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                }
                _result.setArticleImageUrl(_tmpArticleImageUrl);
                final String _tmpUrlPath;
                if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                    _tmpUrlPath = null;
                } else {
                    _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                }
                _result.setUrlPath(_tmpUrlPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and then the statement released, freeing both whether mapping
            // succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<BookmarkEntity> getBookMarkedArticleLiveData(final String articleId) {
        final String _sql = "SELECT * FROM bookmarkEntity WHERE articleId = ?";
        // Acquired and bound once here rather than inside call, so every refresh reuses the same
        // articleId. The statement is kept for as long as the callable lives.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (articleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, articleId);
        }
        // The table array tells the invalidation tracker which table's changes rerun the callable.
        // The false flag means each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"bookmarkEntity"}, false, new Callable<BookmarkEntity>() {
            @Override
            public BookmarkEntity call() throws Exception {
                // Each refresh opens a new cursor over the shared, already bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
                    final int _cursorIndexOfBookmarkedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedTime");
                    final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
                    final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImageUrl");
                    final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
                    final BookmarkEntity _result;
                    // With no matching row this refresh emits null, which is what observers see
                    // after the bookmark is deleted.
                    if(_cursor.moveToFirst()) {
                        _result = new BookmarkEntity();
                        final String _tmpArticleId;
                        if (_cursor.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                        }
                        _result.setArticleId(_tmpArticleId);
                        final Long _tmpBookmarkedTime;
                        if (_cursor.isNull(_cursorIndexOfBookmarkedTime)) {
                            _tmpBookmarkedTime = null;
                        } else {
                            _tmpBookmarkedTime = _cursor.getLong(_cursorIndexOfBookmarkedTime);
                        }
                        _result.setBookmarkedTime(_tmpBookmarkedTime);
                        final String _tmpArticleTitle;
                        if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                            _tmpArticleTitle = null;
                        } else {
                            _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                        }
                        _result.setArticleTitle(_tmpArticleTitle);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _result.setCategoryName(_tmpCategoryName);
                        final Long _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
                        }
                        _result.setPublishedDate(_tmpPublishedDate);
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp != 0;
                        _result.setRead(_tmpIsRead);
                        final String _tmpArticleType;
                        if (_cursor.isNull(_cursorIndexOfArticleType)) {
                            _tmpArticleType = null;
                        } else {
                            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
                        }
                        _result.setArticleType(_tmpArticleType);
                        final String _tmpArticleImageUrl;
                        if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                            _tmpArticleImageUrl = null;
                        } else {
                            _tmpArticleImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                        }
                        _result.setArticleImageUrl(_tmpArticleImageUrl);
                        final String _tmpUrlPath;
                        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                            _tmpUrlPath = null;
                        } else {
                            _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                        }
                        _result.setUrlPath(_tmpUrlPath);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per refresh, because later refreshes still need
                    // the statement.
                    _cursor.close();
                }
            }

            // The pooled statement goes back only when the callable is garbage-collected, since
            // refreshes keep using it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<BookmarkEntity>> getAllBookMarkedData() {
        final String _sql = "SELECT * FROM bookmarkEntity";
        // Has zero arguments, so nothing is bound. The statement is shared by every refresh of
        // this LiveData and released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"bookmarkEntity"}, false, new Callable<List<BookmarkEntity>>() {
            @Override
            public List<BookmarkEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
                    final int _cursorIndexOfBookmarkedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedTime");
                    final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
                    final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImageUrl");
                    final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
                    // Presized to the row count; an empty table yields an empty list rather than
                    // null.
                    final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while(_cursor.moveToNext()) {
                        final BookmarkEntity _item;
                        _item = new BookmarkEntity();
                        final String _tmpArticleId;
                        if (_cursor.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                        }
                        _item.setArticleId(_tmpArticleId);
                        final Long _tmpBookmarkedTime;
                        if (_cursor.isNull(_cursorIndexOfBookmarkedTime)) {
                            _tmpBookmarkedTime = null;
                        } else {
                            _tmpBookmarkedTime = _cursor.getLong(_cursorIndexOfBookmarkedTime);
                        }
                        _item.setBookmarkedTime(_tmpBookmarkedTime);
                        final String _tmpArticleTitle;
                        if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                            _tmpArticleTitle = null;
                        } else {
                            _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                        }
                        _item.setArticleTitle(_tmpArticleTitle);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.setCategoryName(_tmpCategoryName);
                        final Long _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
                        }
                        _item.setPublishedDate(_tmpPublishedDate);
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp != 0;
                        _item.setRead(_tmpIsRead);
                        final String _tmpArticleType;
                        if (_cursor.isNull(_cursorIndexOfArticleType)) {
                            _tmpArticleType = null;
                        } else {
                            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
                        }
                        _item.setArticleType(_tmpArticleType);
                        final String _tmpArticleImageUrl;
                        if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                            _tmpArticleImageUrl = null;
                        } else {
                            _tmpArticleImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                        }
                        _item.setArticleImageUrl(_tmpArticleImageUrl);
                        final String _tmpUrlPath;
                        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                            _tmpUrlPath = null;
                        } else {
                            _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                        }
                        _item.setUrlPath(_tmpUrlPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, BookmarkEntity> getAllBookMarksDataByPage() {
        // DESC puts the most recent bookmarkedTime first. SQLite sorts NULL as the smallest value,
        // so bookmarks without a time come last.
        final String _sql = "SELECT * FROM bookmarkEntity ORDER BY bookmarkedTime DESC ";
        // Acquired once and shared by every data source this factory creates, since each one runs
        // the same SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, BookmarkEntity>() {
            @Override
            public LimitOffsetDataSource<BookmarkEntity> create() {
                // LimitOffsetDataSource runs the statement with a LIMIT and OFFSET for each page
                // and watches the named table so it can invalidate itself. The false flag keeps
                // its loads outside a transaction.
                return new LimitOffsetDataSource<BookmarkEntity>(__db, _statement, false, true, "bookmarkEntity") {
                    @Override
                    protected List<BookmarkEntity> convertRows(Cursor cursor) {
                        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                        final int _cursorIndexOfBookmarkedTime = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkedTime");
                        final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(cursor, "articleTitle");
                        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                        final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
                        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                        final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(cursor, "articleType");
                        final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "articleImageUrl");
                        final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(cursor, "urlPath");
                        // Sized to this page's rows, not the whole table: a page of 20 starting at
                        // offset 40 holds at most 20 rows.
                        final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final BookmarkEntity _item;
                            _item = new BookmarkEntity();
                            final String _tmpArticleId;
                            if (cursor.isNull(_cursorIndexOfArticleId)) {
                                _tmpArticleId = null;
                            } else {
                                _tmpArticleId = cursor.getString(_cursorIndexOfArticleId);
                            }
                            _item.setArticleId(_tmpArticleId);
                            final Long _tmpBookmarkedTime;
                            if (cursor.isNull(_cursorIndexOfBookmarkedTime)) {
                                _tmpBookmarkedTime = null;
                            } else {
                                _tmpBookmarkedTime = cursor.getLong(_cursorIndexOfBookmarkedTime);
                            }
                            _item.setBookmarkedTime(_tmpBookmarkedTime);
                            final String _tmpArticleTitle;
                            if (cursor.isNull(_cursorIndexOfArticleTitle)) {
                                _tmpArticleTitle = null;
                            } else {
                                _tmpArticleTitle = cursor.getString(_cursorIndexOfArticleTitle);
                            }
                            _item.setArticleTitle(_tmpArticleTitle);
                            final String _tmpCategoryName;
                            if (cursor.isNull(_cursorIndexOfCategoryName)) {
                                _tmpCategoryName = null;
                            } else {
                                _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
                            }
                            _item.setCategoryName(_tmpCategoryName);
                            final Long _tmpPublishedDate;
                            if (cursor.isNull(_cursorIndexOfPublishedDate)) {
                                _tmpPublishedDate = null;
                            } else {
                                _tmpPublishedDate = cursor.getLong(_cursorIndexOfPublishedDate);
                            }
                            _item.setPublishedDate(_tmpPublishedDate);
                            final boolean _tmpIsRead;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsRead);
                            _tmpIsRead = _tmp != 0;
                            _item.setRead(_tmpIsRead);
                            final String _tmpArticleType;
                            if (cursor.isNull(_cursorIndexOfArticleType)) {
                                _tmpArticleType = null;
                            } else {
                                _tmpArticleType = cursor.getString(_cursorIndexOfArticleType);
                            }
                            _item.setArticleType(_tmpArticleType);
                            final String _tmpArticleImageUrl;
                            if (cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                                _tmpArticleImageUrl = null;
                            } else {
                                _tmpArticleImageUrl = cursor.getString(_cursorIndexOfArticleImageUrl);
                            }
                            _item.setArticleImageUrl(_tmpArticleImageUrl);
                            final String _tmpUrlPath;
                            if (cursor.isNull(_cursorIndexOfUrlPath)) {
                                _tmpUrlPath = null;
                            } else {
                                _tmpUrlPath = cursor.getString(_cursorIndexOfUrlPath);
                            }
                            _item.setUrlPath(_tmpUrlPath);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public List<BookmarkEntity> getAllBookMarksData() {
        final String _sql = "SELECT * FROM bookmarkEntity";
        // Pooled query with no arguments, released in the finally block once the list is built.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfBookmarkedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedTime");
            final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
            final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleImageUrl");
            final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
            // An empty table gives an empty list, so the method never returns null.
            final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BookmarkEntity _item;
                _item = new BookmarkEntity();
                final String _tmpArticleId;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                }
                _item.setArticleId(_tmpArticleId);
                final Long _tmpBookmarkedTime;
                if (_cursor.isNull(_cursorIndexOfBookmarkedTime)) {
                    _tmpBookmarkedTime = null;
                } else {
                    _tmpBookmarkedTime = _cursor.getLong(_cursorIndexOfBookmarkedTime);
                }
                _item.setBookmarkedTime(_tmpBookmarkedTime);
                final String _tmpArticleTitle;
                if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                    _tmpArticleTitle = null;
                } else {
                    _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                }
                _item.setArticleTitle(_tmpArticleTitle);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.setCategoryName(_tmpCategoryName);
                final Long _tmpPublishedDate;
                if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                    _tmpPublishedDate = null;
                } else {
                    _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
                }
                _item.setPublishedDate(_tmpPublishedDate);
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp != 0;
                _item.setRead(_tmpIsRead);
                final String _tmpArticleType;
                if (_cursor.isNull(_cursorIndexOfArticleType)) {
                    _tmpArticleType = null;
                } else {
                    _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
                }
                _item.setArticleType(_tmpArticleType);
                final String _tmpArticleImageUrl;
                if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                    _tmpArticleImageUrl = null;
                } else {
                    _tmpArticleImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                }
                _item.setArticleImageUrl(_tmpArticleImageUrl);
                final String _tmpUrlPath;
                if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                    _tmpUrlPath = null;
                } else {
                    _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                }
                _item.setUrlPath(_tmpUrlPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to the pool at once, unlike the LiveData reads, which hold
            // theirs across refreshes.
            _statement.release();
        }
    }

    // Lists no type converters, because every stored field is a String, a Long or a boolean, and
    // SQLite columns hold these directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
