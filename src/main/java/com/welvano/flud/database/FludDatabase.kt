/*
 * Declares the Room database that holds torrents, feeds and feed entries, with dates stored
 * through DateConverter, and hands out the torrent and feed DAOs. Callers reach it only through
 * getInstance, which builds the shared instance lazily.
 */
package com.welvano.flud.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.welvano.flud.database.converters.DateConverter
import com.welvano.flud.database.daos.FeedDao
import com.welvano.flud.database.daos.TorrentDao
import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.flud.database.entities.FeedItem
import com.welvano.flud.database.entities.TorrentDatabaseInfo
import com.welvano.flud.database.migrations.MIGRATION_1_2
import unnamed.FeedTorrentMigration

/**
 * File name of the SQLite database; changing it makes Room open a new, empty database instead of
 * the existing one.
 */
const val DB_NAME = "torrents_db"

/**
 * Version 7 is where the migration chain in getInstance ends; raising it needs a migration from 7,
 * or Room fails to open an existing older database.
 */
@Database(
    entities = [TorrentDatabaseInfo::class, FeedDatabaseInfo::class, FeedItem::class],
    version = 7,
    exportSchema = false,
)
@TypeConverters(DateConverter::class)
abstract class FludDatabase : RoomDatabase() {
    abstract fun torrentDao(): TorrentDao

    abstract fun feedDao(): FeedDao

    companion object {
        /**
         * Volatile lets the unlocked first read see an instance published by another thread, and
         * the second check inside synchronized stops two threads from building two databases.
         */
        @Volatile
        private var instance: FludDatabase? = null

        /**
         * One database per process, opened on first use and migrated from any older version.
         */
        fun getInstance(context: Context): FludDatabase =
            instance ?: synchronized(this) {
                // The application context keeps an Activity from being held for the life of the
                // process. The migrations link 1 to 2, 2 to 3 and so on up to 7, so a database at
                // any of those versions steps through each one in order.
                instance ?: Room.databaseBuilder(context.applicationContext, FludDatabase::class.java, DB_NAME)
                    .addMigrations(
                        MIGRATION_1_2,
                        FeedTorrentMigration(2, 3, 0),
                        FeedTorrentMigration(3, 4, 1),
                        FeedTorrentMigration(4, 5, 2),
                        FeedTorrentMigration(5, 6, 3),
                        FeedTorrentMigration(6, 7, 4),
                    )
                    .build()
                    .also { instance = it }
            }
    }
}
