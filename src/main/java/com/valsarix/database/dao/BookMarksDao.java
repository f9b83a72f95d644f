/*
 * Room DAO for the bookmarkEntity table, addressed by articleId. It offers writes and deletes,
 * one-off reads that run on the calling thread, LiveData reads that Room re-runs whenever the
 * table changes, and a paging source ordered by bookmarkedTime with the newest first.
 */
package com.valsarix.database.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valsarix.database.entities.BookmarkEntity;

import java.util.List;

@Dao
public interface BookMarksDao {

    /**
     * With REPLACE, a row that clashes with an existing one on its key is overwritten instead of
     * making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(BookmarkEntity bookmarkedEntity);

    @Update
    public void update(BookmarkEntity bookmarkedEntity);

    @Query("DELETE from bookmarkEntity WHERE articleId = :id")
    public void delete(String id);

    @Query("DELETE FROM bookmarkEntity")
    public void deleteAllData();

    /**
     * Returns null when no row has this articleId.
     */
    @Query("SELECT * FROM bookmarkEntity WHERE articleId = :articleId")
    public BookmarkEntity getBookMarkedArticle(String articleId);

    @Query("SELECT * FROM bookmarkEntity WHERE articleId = :articleId")
    public LiveData<BookmarkEntity> getBookMarkedArticleLiveData(String articleId);

    @Query("SELECT * FROM bookmarkEntity")
    public LiveData<List<BookmarkEntity>> getAllBookMarkedData();

    @Query("SELECT * FROM bookmarkEntity ORDER BY bookmarkedTime DESC ")
    public DataSource.Factory<Integer, BookmarkEntity> getAllBookMarksDataByPage();

    /**
     * Reads the whole table at once on the calling thread; for long lists the paged factory above
     * loads it page by page instead.
     */
    @Query("SELECT * FROM bookmarkEntity")
    public List<BookmarkEntity> getAllBookMarksData();
}
