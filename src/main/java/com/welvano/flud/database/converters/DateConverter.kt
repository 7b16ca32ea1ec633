package com.welvano.flud.database.converters

import android.annotation.SuppressLint

import androidx.room.TypeConverter

import java.text.SimpleDateFormat
import java.util.Date

class DateConverter {

    /**
     * No zone or milliseconds in the pattern: dates use the default zone and lose sub-second
     * precision.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Null maps to null both ways.
     */
    // One format serves every thread of the database: SimpleDateFormat is not thread-safe.
    @Synchronized
    @TypeConverter
    fun dateToTimestamp(date: Date?): String? {
        var s: String? = null
        if (date != null) {
            s = dateFormat.format(date.time)
        }
        return s
    }

    @Synchronized
    @TypeConverter
    fun fromTimestamp(value: String?): Date? {
        var date: Date? = null
        if (value != null) {
            date = dateFormat.parse(value)
        }
        return date
    }
}
