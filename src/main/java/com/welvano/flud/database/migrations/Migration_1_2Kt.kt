/*
 * Room migration from schema 1 to 2 that creates the feeds table and then a named unique index on
 * its link column.
 */
package com.welvano.flud.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {

    val TABLE_FEEDS = "t_feeds"
    val COLUMN_ID = "_id"
    val COLUMN_FEED_NAME = "feed_name"
    val COLUMN_FEED_LINK = "feed_link"
    private val DB_INDEX_FEED_LINK: String =
        "CREATE UNIQUE INDEX feed_link_index ON $TABLE_FEEDS($COLUMN_FEED_LINK);"
    val COLUMN_FEED_REGEX = "feed_regex"
    val COLUMN_FEED_AUTO_DOWNLOAD = "feed_auto_download"

    // IF NOT EXISTS makes table creation a no-op when t_feeds already exists, but the index
    // statement has no such guard and fails if feed_link_index already exists.
    private val FEED_TABLE_CREATE_QUERY: String = "CREATE TABLE IF NOT EXISTS $TABLE_FEEDS" +
        "(" +
        "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "$COLUMN_FEED_AUTO_DOWNLOAD INTEGER, " +
        "$COLUMN_FEED_NAME TEXT, " +
        "$COLUMN_FEED_LINK TEXT UNIQUE NOT NULL," +
        "$COLUMN_FEED_REGEX TEXT " +
        ");"

    override fun migrate(database: SupportSQLiteDatabase) {
        // The table must exist before the index on it can be created.
        database.execSQL(FEED_TABLE_CREATE_QUERY)
        database.execSQL(DB_INDEX_FEED_LINK)
    }

}
