/*
 * Migration from schema 2 to 3 that adds a nullable feed_auto_d_path text column to t_feeds, so
 * existing rows get null.
 */
package com.welvano.flud.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE t_feeds ADD COLUMN feed_auto_d_path TEXT;")
    }
}
