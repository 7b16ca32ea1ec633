/*
 * Carries a torrent's name, save path, sizes, creation info, download options, speed limits and
 * timestamps as one immutable value that can be passed through an Android Parcel. writeToParcel
 * flattens the fields in a fixed order and nests the hash pair through its own writeToParcel.
 * CREATOR.createFromParcel reads them back in exactly that order, so any added or reordered field
 * must change both sides together.
 */
package com.welvano.libtorrent

import android.os.Parcel
import android.os.Parcelable

data class TorrentDetails(
    val name: String,
    val hashes: TorrentHashes,
    val savePath: String,
    val size: Long,
    val numberOfFiles: Int,
    val comment: String?,
    val creationDate: Long,
    val createdWith: String?,
    val sequentialDownload: Boolean,
    val firstAndLastPiecesFirst: Boolean,
    val downloadLimit: Int,
    val uploadLimit: Int,
    val remainingSize: Long,
    val addedTimestamp: Long,
    val finishedTimestamp: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The hashes are written inline rather than through writeParcelable, so the reader must
        // call TorrentHashes.CREATOR directly at this same position in the sequence.
        hashes.writeToParcel(parcel, flags)
        parcel.writeString(savePath)
        parcel.writeLong(size)
        parcel.writeInt(numberOfFiles)
        parcel.writeString(comment)
        parcel.writeLong(creationDate)
        parcel.writeString(createdWith)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        parcel.writeInt(if (sequentialDownload) 1 else 0)
        parcel.writeInt(if (firstAndLastPiecesFirst) 1 else 0)
        parcel.writeInt(downloadLimit)
        parcel.writeInt(uploadLimit)
        parcel.writeLong(remainingSize)
        parcel.writeLong(addedTimestamp)
        parcel.writeLong(finishedTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorrentDetails> = object : Parcelable.Creator<TorrentDetails> {
            // Reads the fields in the order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel) = TorrentDetails(
                name = parcel.readString()!!,
                hashes = TorrentHashes.CREATOR.createFromParcel(parcel),
                savePath = parcel.readString()!!,
                size = parcel.readLong(),
                numberOfFiles = parcel.readInt(),
                comment = parcel.readString(),
                creationDate = parcel.readLong(),
                createdWith = parcel.readString(),
                sequentialDownload = parcel.readInt() == 1,
                firstAndLastPiecesFirst = parcel.readInt() == 1,
                downloadLimit = parcel.readInt(),
                uploadLimit = parcel.readInt(),
                remainingSize = parcel.readLong(),
                addedTimestamp = parcel.readLong(),
                finishedTimestamp = parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<TorrentDetails>(size)
        }
    }
}
