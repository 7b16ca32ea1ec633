/*
 * Migration from schema 4 to 5 that adds a NOT NULL migratedFromLibtorrent column to t_feeds, with
 * a default of 0 that fills existing rows.
 */
package com.welvano.flud.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_4_5 = object : Migration(4, 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE t_feeds ADD COLUMN migratedFromLibtorrent INTEGER NOT NULL DEFAULT 0;")
    }
}
