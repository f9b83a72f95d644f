/*
 * Runs the app's Room database in memory under Robolectric and calls its two DAOs directly from
 * the test thread. The bookmark test inserts twelve rows with rising timestamps, updates one,
 * deletes one, pages through the rest and then clears them all. The config test writes one key
 * twice. Each test gets a fresh database from openDatabase that closeDatabase discards, so no rows
 * carry over between tests.
 */
package com.valsarix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.paging.LimitOffsetDataSource;
import org.robolectric.RuntimeEnvironment;

import com.valsarix.database.dao.BookMarksDao;
import com.valsarix.database.dao.ConfigDao;
import com.valsarix.database.entities.AlvanixConfig;
import com.valsarix.database.entities.BookmarkEntity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Room database through the app's DAO implementations: bookmarks written, changed, deleted and
 * read page-wise (newest bookmark first); a config row written and read back by its key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlvanixDatabaseTest {

    private AlvanixDatabase database;

    @Before
    public void openDatabase() {
        // Main-thread queries are allowed because every DAO call here runs synchronously on the
        // test thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlvanixDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        // Closing the in-memory database drops its contents, so the next test starts empty.
        database.close();
    }

    /**
     * Fills the fields the tests check plus a type and a url path derived from the id;
     * bookmarkedTime is what decides the paging order.
     */
    private static BookmarkEntity bookmark(String id, String title, long bookmarkedTime) {
        BookmarkEntity entity = new BookmarkEntity();
        entity.setArticleId(id);
        entity.setArticleTitle(title);
        entity.setArticleType("article");
        entity.setUrlPath("news/" + id);
        entity.setBookmarkedTime(bookmarkedTime);
        return entity;
    }

    @Test
    public void bookmarksAreInsertedUpdatedDeletedAndPagedNewestFirst() {
        BookMarksDao dao = database.bookMarksDao();
        // Times run from 1000 to 12000, so a12 is the newest row and a1 the oldest.
        for (int i = 1; i <= 12; i++) {
            dao.insert(bookmark("a" + i, "Title " + i, 1000L * i));
        }

        // The row is read back by article id, changed and written with update; the asserts expect
        // the same row to be overwritten.
        BookmarkEntity changed = dao.getBookMarkedArticle("a3");
        changed.setArticleTitle("Read later");
        changed.setRead(true);
        dao.update(changed);
        assertEquals("Read later", dao.getBookMarkedArticle("a3").getArticleTitle());
        assertTrue(dao.getBookMarkedArticle("a3").isRead());

        // Deleting the newest bookmark leaves eleven rows, a1 to a11.
        dao.delete("a12");
        assertNull(dao.getBookMarkedArticle("a12"));
        assertEquals(11, dao.getAllBookMarksData().size());

        // The paging factory's source is cast to Room's LimitOffsetDataSource so that ranges can
        // be counted and loaded synchronously without a pager.
        LimitOffsetDataSource<BookmarkEntity> pages =
                (LimitOffsetDataSource<BookmarkEntity>) dao.getAllBookMarksDataByPage().create();
        assertEquals(11, pages.countItems());
        // Offset 0, size 10, newest first gives a11 down to a2; offset 10 then holds only a1.
        List<BookmarkEntity> firstPage = pages.loadRange(0, 10);
        assertEquals(10, firstPage.size());
        assertEquals("a11", firstPage.get(0).getArticleId());
        assertEquals("a2", firstPage.get(9).getArticleId());
        List<BookmarkEntity> secondPage = pages.loadRange(10, 10);
        assertEquals(1, secondPage.size());
        assertEquals("a1", secondPage.get(0).getArticleId());

        dao.deleteAllData();
        assertTrue(dao.getAllBookMarksData().isEmpty());
    }

    @Test
    public void configRowIsReadBackByItsKey() {
        ConfigDao dao = database.configDao();
        AlvanixConfig config = new AlvanixConfig();
        config.setUrl("selected_language_postion");
        config.setResponseJson("2");
        dao.insert(config);
        // The same object is inserted again with a new value; the test expects the second insert
        // to replace the row with that url key, leaving one row whose value is 3.
        config.setResponseJson("3");
        dao.insert(config);

        assertEquals("3", dao.getKeyValue("selected_language_postion").getResponseJson());
        assertEquals(1, dao.getConfigData().size());
        // A key that was never written reads back as null.
        assertNull(dao.getKeyValue("application_config"));
        assertFalse(dao.getConfigData().isEmpty());
    }
}
