package com.welvano.flud.fragments

import android.os.Parcelable
import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SortSelection(
    val sortBy: SortByOption,
    val direction: SortDirection
) : Parcelable {

    fun compare(a: SmallTorrentStatus, b: SmallTorrentStatus): Int =
        sortBy.compare(a, b, direction)
}
