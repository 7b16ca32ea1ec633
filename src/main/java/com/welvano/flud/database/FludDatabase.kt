package com.welvano.flud.database

/**
 * Shared constant so every caller uses the same database name.
 */
const val DB_NAME = "torrents_db"
