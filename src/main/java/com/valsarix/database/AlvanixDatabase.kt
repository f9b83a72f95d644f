/*
 * Declares the Room database at schema version 1 with three entity tables and one DAO accessor
 * each, and keeps a single process-wide instance. getInstance reads the volatile field, then
 * checks again inside a lock before building, so concurrent first calls create only one database.
 */
package com.valsarix.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valsarix.database.dao.BookMarksDao
import com.valsarix.database.dao.ConfigDao
import com.valsarix.database.entities.AlvanixConfig
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.userinterest.database.UserInterestEntity
import com.valsarix.userinterest.database.UserInterfaceDao

/**
 * The app's Room database: cached config (AlvanixConfig), bookmarks and the chosen user interests.
 */
@Database(
    entities = [AlvanixConfig::class, BookmarkEntity::class, UserInterestEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AlvanixDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    abstract fun bookMarksDao(): BookMarksDao

    abstract fun userInterestDao(): UserInterfaceDao

    companion object {
        private const val DATABASE_NAME = "alvanix_database"

        @Volatile
        private var INSTANCE: AlvanixDatabase? = null

        fun getInstance(context: Context): AlvanixDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second check lets a thread that waited on the lock pick up the instance
                // another thread just built, instead of building a second one.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): AlvanixDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AlvanixDatabase::class.java,
                DATABASE_NAME
            ).build()
        }
    }
}
