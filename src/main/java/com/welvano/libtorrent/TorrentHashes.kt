/*
 * Holds a torrent's SHA-1 and SHA-256 identifiers, at least one of which must be present, and
 * parcels them as two nullable strings in that order.
 */
package com.welvano.libtorrent

import android.os.Parcel
import android.os.Parcelable

data class TorrentHashes(val sha1: String?, val sha256: String?) : Parcelable {
    init {
        // Any construction, including one from a parcel, throws IllegalArgumentException when both
        // hashes are null, which keeps the sha1!! in best from failing.
        require(sha1 != null || sha256 != null)
    }

    // The SHA-256 hash shortened to 40 characters if present, else the SHA-1 hash
    val best: String
        get() = sha256?.take(40) ?: sha1!!

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sha1)
        parcel.writeString(sha256)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorrentHashes> = object : Parcelable.Creator<TorrentHashes> {
            override fun createFromParcel(parcel: Parcel) = TorrentHashes(
                sha1 = parcel.readString(),
                sha256 = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TorrentHashes>(size)
        }
    }
}
