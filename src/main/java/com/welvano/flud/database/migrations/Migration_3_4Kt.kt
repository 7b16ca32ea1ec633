/*
 * Migration from schema 3 to 4 that rebuilds t_torrents through a clone table, adds a last_updated
 * column to t_feeds, creates t_feed_entries with its indexes, and renumbers queue_no. The rebuild
 * must finish before the renumbering, which reads the rebuilt table in old queue order and updates
 * it row by row.
 */
package com.welvano.flud.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welvano.flud.database.entities.STATE_INCOMPLETE

val MIGRATION_3_4 = object : Migration(3, 4) {

    val FEED_ENTRIES_TABLE_CREATE_QUERY: String =
        "CREATE TABLE IF NOT EXISTS t_feed_entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "feed_id INTEGER NOT NULL," +
                "title TEXT, " +
                "link TEXT," +
                "uri TEXT," +
                "entry_published_date TEXT, " +
                "entry_updated_date TEXT, " +
                "UNIQUE( feed_id , uri )," +
                "FOREIGN KEY ( feed_id ) REFERENCES t_feeds ( _id ) ON DELETE CASCADE ON UPDATE CASCADE);"


    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS t_torrents_clone (_id INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, state INTEGER, name TEXT NOT NULL, filepath TEXT NOT NULL, " +
                    "savepath TEXT NOT NULL, a_timestamp TEXT, f_timestamp TEXT, sha1 TEXT NOT " +
                    "NULL, queue_no INTEGER );"
        )
        // Index names are shared across the schema, so the old sha1_index must be dropped before
        // an index with the same name goes on the clone.
        database.execSQL("""DROP INDEX sha1_index;""")
        database.execSQL("""CREATE UNIQUE INDEX sha1_index ON t_torrents_clone ( sha1 );""")
        // SELECT * copies by column position, so the clone's column order must match the old
        // table's.
        database.execSQL("""INSERT INTO t_torrents_clone SELECT * FROM t_torrents""")
        database.execSQL("""DROP TABLE IF EXISTS t_torrents;""")
        database.execSQL("""ALTER TABLE t_torrents_clone RENAME TO t_torrents;""")

        database.execSQL("ALTER TABLE t_feeds ADD COLUMN last_updated TEXT;")

        database.execSQL(FEED_ENTRIES_TABLE_CREATE_QUERY)
        database.execSQL("CREATE INDEX feed_entry_feed_id_index ON t_feed_entries ( feed_id );")
        // This makes uri unique across all feeds, not only within one feed.
        database.execSQL("CREATE UNIQUE INDEX feed_entry_uri ON t_feed_entries ( uri );")

        val cursor = database.query("SELECT _id, state FROM t_torrents ORDER BY queue_no ASC")
        cursor.moveToFirst()
        // Incomplete torrents get consecutive numbers from 0 in their old order, and all others
        // get -1; for example, states 1, 2, 1 become 0, -1, 1.
        var queueNumber = 0

        while (!cursor.isAfterLast) {

            val id: Long = cursor.getLong(0)
            val state: Byte = cursor.getInt(1).toByte()

            val values = ContentValues()

            if (state == STATE_INCOMPLETE) {
                values.put("queue_no", queueNumber)
                ++queueNumber
            } else {
                values.put("queue_no", -1)
            }
            database.update(
                "t_torrents",
                SQLiteDatabase.CONFLICT_IGNORE,
                values,
                "_id = ?",
                arrayOf(id.toString())
            )
            cursor.moveToNext()
        }
        cursor.close()
    }
}
