/*
 * Describes one connected peer (address, port, progress, transfer rates and client string) as a
 * Parcelable value whose fields are written in a fixed order and rebuilt through its CREATOR.
 */
package com.welvano.libtorrent

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

data class PeerInfo(
        val ipAddress: String,
        val port: Int,
        val progress: Float,
        val downloadRate: Int,
        val uploadRate: Int,
        val client: String
) : Parcelable {
    /**
     * Readers must consume these six values in this same sequence and with these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ipAddress)
        writeInt(port)
        writeFloat(progress)
        writeInt(downloadRate)
        writeInt(uploadRate)
        writeString(client)
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeerInfo> = ParcelableCreator(11) as Parcelable.Creator<PeerInfo>
    }
}
