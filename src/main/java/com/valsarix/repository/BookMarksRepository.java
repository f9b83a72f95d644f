/*
 * Reads and writes bookmark rows through the DAO of the app database, keeping the opened database
 * in one static field. Each Context-taking method first fetches the database via initializeDB,
 * stores it in that field, and then calls the DAO. The two methods without a Context only read the
 * field, so they rely on an earlier Context-taking call. Some Companion methods are also exposed
 * as static methods on the outer class, and the query methods return LiveData, one of them as a
 * paged list.
 */
package com.valsarix.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.database.dao.BookMarksDao;
import com.valsarix.database.entities.BookmarkEntity;

import java.util.List;

public final class BookMarksRepository {
  /**
   * Shared by every caller and overwritten by each Context-taking method; it stays null until the
   * first of them runs.
   */
  private static AlvanixDatabase alvanixDatabase;

  public static final Companion Companion = new Companion(null);

  /**
   * Static entry points that forward to the Companion instance, so Java callers need not go
   * through the Companion field.
   */
  public static void insertBookMarksData(Context context, BookmarkEntity bookmarkEntity) { Companion.insertBookMarksData(context, bookmarkEntity); }
  public static LiveData<PagedList<BookmarkEntity>> getAllBookMarksDataByPage(Context context) { return Companion.getAllBookMarksDataByPage(context); }
  public static LiveData<BookmarkEntity> getBookMarkedArticle(Context context, String articleId) { return Companion.getBookMarkedArticle(context, articleId); }
  public static void deleteBookMarksData(Context context, String articleId) { Companion.deleteBookMarksData(context, articleId); }
  public static void deleteAllBookMarkedData(Context context) { Companion.deleteAllBookMarkedData(context); }

  public static final class Companion {
    private Companion() {
    }

    public Companion(Object marker) {
      this();
    }

    public final void insertBookMarksData(Context context, BookmarkEntity bookmarkEntity) {
      // If the database or DAO is null, the insert is silently skipped, unlike update and delete,
      // which throw.
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      if (database != null) {
        BookMarksDao bookMarksDao = database.bookMarksDao();
        if (bookMarksDao != null) {
          bookMarksDao.insert(bookmarkEntity);
        }
      }
    }

    public final void updateBookMarksData(Context context, BookmarkEntity bookmarkEntity) {
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      Unit result;
      // The DAO is fetched only when the database is non-null, and only once.
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        bookMarksDao.update(bookmarkEntity);
        result = Unit.INSTANCE;
      } else {
        result = null;
      }
      // Throws NullPointerException when the database or DAO was missing, so a failed update
      // surfaces as an error.
      Intrinsics.checkNotNull(result);
    }

    // Uses the database opened by an earlier initializeDB call.
    public final Object insertBookMarksData(BookmarkEntity bookmarkEntity, Continuation<? super Unit> continuation) {
      // With no earlier Context-taking call the field is still null, and the bookmark is skipped
      // without any error.
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      if (database != null) {
        BookMarksDao bookMarksDao = database.bookMarksDao();
        if (bookMarksDao != null) {
          bookMarksDao.insert(bookmarkEntity);
        }
      }
      // Returns Unit without suspending, once the DAO call has returned.
      return Unit.INSTANCE;
    }

    public final LiveData<PagedList<BookmarkEntity>> getAllBookMarksDataByPage(Context context) {
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      DataSource.Factory dataSourceFactory;
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        dataSourceFactory = bookMarksDao.getAllBookMarksDataByPage();
      } else {
        dataSourceFactory = null;
      }
      // A null data source factory throws here, before any paging is set up.
      Intrinsics.checkNotNull(dataSourceFactory);
      // Page size 10: the paged list loads bookmarks from the DAO's data source ten at a time.
      LivePagedListBuilder pagedListBuilder = new LivePagedListBuilder(dataSourceFactory, 10);
      // Each call creates a new builder and therefore a separate LiveData.
      LiveData pagedList = pagedListBuilder.build();
      Intrinsics.checkNotNullExpressionValue(pagedList, "pagedListBuilder.build()");
      return pagedList;
    }

    public final LiveData<List<BookmarkEntity>> getAllBookMarkedData(Context context) {
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      LiveData<List<BookmarkEntity>> allBookMarkedData;
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        allBookMarkedData = bookMarksDao.getAllBookMarkedData();
      } else {
        allBookMarkedData = null;
      }
      // Throws when no DAO is available, so a returned LiveData is never null.
      Intrinsics.checkNotNull(allBookMarkedData);
      return allBookMarkedData;
    }

    public final LiveData<BookmarkEntity> getBookMarkedArticle(Context context, String articleId) {
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      LiveData<BookmarkEntity> bookMarkedArticle;
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        // Looks up a single bookmark by article id as observable data.
        bookMarkedArticle = bookMarksDao.getBookMarkedArticleLiveData(articleId);
      } else {
        bookMarkedArticle = null;
      }
      Intrinsics.checkNotNull(bookMarkedArticle);
      return bookMarkedArticle;
    }

    public final void deleteBookMarksData(Context context, String articleId) {
      // A null articleId throws here, before the database is fetched.
      Intrinsics.checkNotNullParameter(articleId, "articleId");
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      Unit result;
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        bookMarksDao.delete(articleId);
        result = Unit.INSTANCE;
      } else {
        result = null;
      }
      Intrinsics.checkNotNull(result);
    }

    public final void deleteAllBookMarkedData(Context context) {
      alvanixDatabase = initializeDB(context);
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      Unit result;
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        bookMarksDao.deleteAllData();
        result = Unit.INSTANCE;
      } else {
        result = null;
      }
      // Throws when the database or DAO was missing, so a failed clear is not silent.
      Intrinsics.checkNotNull(result);
    }

    /**
     * Context must be non-null, because checkNotNull throws otherwise. The result comes from
     * AlvanixDatabase.Companion.getInstance, and the callers store it in the shared static field.
     */
    public final AlvanixDatabase initializeDB(Context context) {
      AlvanixDatabase.Companion companion = AlvanixDatabase.Companion;
      Intrinsics.checkNotNull(context);
      return companion.getInstance(context);
    }

    // Uses the database opened by an earlier initializeDB call.
    public final List<BookmarkEntity> getAllBookMarksData() {
      AlvanixDatabase database = BookMarksRepository.alvanixDatabase;
      BookMarksDao bookMarksDao;
      List<BookmarkEntity> allBookMarksData;
      if (database != null && (bookMarksDao = database.bookMarksDao()) != null) {
        allBookMarksData = bookMarksDao.getAllBookMarksData();
      } else {
        allBookMarksData = null;
      }
      // Throws if no database has been opened yet or if the DAO returned a null list.
      Intrinsics.checkNotNull(allBookMarksData);
      return allBookMarksData;
    }
  }
}
