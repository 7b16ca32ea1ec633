/*
 * Holds a compact per-torrent status that travels through an Android Parcel. The state byte packs
 * a base code with QUEUED and PAUSED flag bits. onlyState masks those bits off, isFinished tests
 * what remains, and getStateStringRes maps a raw code to a display string.
 */
package com.welvano.libtorrent

import android.os.Parcel
import android.os.Parcelable
import com.welvano.flud.paid.R
import unnamed.ParcelableCreator

data class SmallTorrentStatus(
    val name: String,
    val isPaused: Boolean,
    val isChecked: Boolean,
    val state: Byte,
    val progress: Float,
    val downloadRate: Int,
    val uploadRate: Int,
    val doneSize: Long,
    val totalSize: Long,
    val isError: Boolean,
    val numPeers: Int,
    val numConnectedPeers: Int,
    val hash: String,
    val eta: Double,
    val queuePosition: Int,
    val addedTimestamp: Long,
    val finishedTimestamp: Long
) : Parcelable {
    // State without the QUEUED and PAUSED flag bits
    val onlyState: Byte
        get() = (state.toInt() and (QUEUED.toInt() or PAUSED.toInt()).inv()).toByte()

    /**
     * The flags are masked off first, so a paused or queued torrent still counts as finished. For
     * example, state 70 (PAUSED 64 or SEEDING 6) masks to 6.
     */
    val isFinished: Boolean
        get() {
            val s = onlyState
            return s == FINISHED || s == SEEDING
        }

    /**
     * Booleans are written as int 1 or 0, and the order here is fixed. A reader must take fields
     * back in this exact order and width, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt((if (isPaused) 1 else 0))
        dest.writeInt((if (isChecked) 1 else 0))
        dest.writeByte(state)
        dest.writeFloat(progress)
        dest.writeInt(downloadRate)
        dest.writeInt(uploadRate)
        dest.writeLong(doneSize)
        dest.writeLong(totalSize)
        dest.writeInt((if (isError) 1 else 0))
        dest.writeInt(numPeers)
        dest.writeInt(numConnectedPeers)
        dest.writeString(hash)
        dest.writeDouble(eta)
        dest.writeInt(queuePosition)
        dest.writeLong(addedTimestamp)
        dest.writeLong(finishedTimestamp)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val CHECKING_RESUME_DATA: Byte = 0
        const val CHECKING_FILES: Byte = 2
        const val DOWNLOADING_METADATA: Byte = 3
        const val DOWNLOADING: Byte = 4
        const val FINISHED: Byte = 5
        const val SEEDING: Byte = 6
        const val ALLOCATING: Byte = 7
        /**
         * These bits sit above the base codes 0 to 7, so they can be OR-ed onto a base state and
         * masked off again.
         */
        const val QUEUED: Byte = 32.toByte()
        const val PAUSED: Byte = 64.toByte()

        @JvmField
        val CREATOR: Parcelable.Creator<SmallTorrentStatus> = ParcelableCreator(16) as Parcelable.Creator<SmallTorrentStatus>

        /**
         * The string resource naming a state code: paused, else queued, when their flag bit is
         * set; else the base state.
         */
        @JvmStatic
        fun getStateStringRes(state: Byte): Int = when {
            // PAUSED is tested before QUEUED, so a state carrying both bits, such as 96, reads as
            // paused and its base code is ignored.
            state.toInt() and PAUSED.toInt() != 0 -> R.string.paused
            state.toInt() and QUEUED.toInt() != 0 -> R.string.queued
            else -> when (state) {
                // This branch is reached only when neither flag is set. Unlisted codes, such as 1,
                // fall to unknown_state.
                CHECKING_RESUME_DATA -> R.string.checking_resume_data
                CHECKING_FILES -> R.string.checking_files
                DOWNLOADING_METADATA -> R.string.downloading_metadata
                DOWNLOADING -> R.string.downloading
                FINISHED -> R.string.finished
                SEEDING -> R.string.seeding
                ALLOCATING -> R.string.allocating
                else -> R.string.unknown_state
            }
        }
    }
}
