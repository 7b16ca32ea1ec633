/*
 * Parcelable record of one torrent file: a nullable, mutable path, size, index, mutable priority
 * byte and pad flag. writeToParcel fixes the field order and writes padFile as int 1 or 0.
 */
package com.welvano.libtorrent

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

data class TorrentDataFile(
    var path: String?,
    val size: Long,
    val originalIndex: Int,
    var priority: Byte,
    val padFile: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeLong(size)
        dest.writeInt(originalIndex)
        dest.writeByte(priority)
        dest.writeInt(if (padFile) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorrentDataFile> = ParcelableCreator(18) as Parcelable.Creator<TorrentDataFile>
    }
}
