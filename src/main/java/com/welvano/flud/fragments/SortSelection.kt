/*
 * Pairs a sort option with a direction and compares two statuses through them. It goes into a
 * parcel as the two enum names, sortBy first, so reading must take them back in that order.
 */
package com.welvano.flud.fragments

import android.os.Parcel
import android.os.Parcelable
import com.welvano.libtorrent.SmallTorrentStatus
import unnamed.ParcelableCreator

data class SortSelection(
    val sortBy: SortByOption,
    val direction: SortDirection
) : Parcelable {

    fun compare(a: SmallTorrentStatus, b: SmallTorrentStatus): Int =
        sortBy.compare(a, b, direction)

    // The two enums go by name, as ParcelableCreator(17) reads them back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sortBy.name)
        dest.writeString(direction.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortSelection> = ParcelableCreator(17) as Parcelable.Creator<SortSelection>
    }
}
