/*
 * Snapshot of one torrent's status (progress, rates, sizes, swarm counts and timings) that Android
 * can pass between components as a Parcelable. writeToParcel flattens every field in declaration
 * order, and Android uses the companion's CREATOR to rebuild instances, so both sides must agree
 * on field order and types.
 */
package com.welvano.libtorrent

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory

data class BigTorrentStatus(
        val name: String,
        val isPaused: Boolean,
        val isChecked: Boolean,
        val state: Byte,
        val isMoving: Boolean,
        val progress: Float,
        val downloadRate: Int,
        val doneSize: Long,
        val totalSize: Long,
        val isError: Boolean,
        val hash: String,
        val eta: Double,
        val queuePosition: Int,
        val shareRatio: Float,
        val uploadRate: Int,
        val pieceSize: Int,
        val totalPieceCount: Int,
        val numComplete: Int, // number of complete seeds in the swarm
        val numIncomplete: Int,
        val numConComplete: Int,
        val numConIncomplete: Int,
        val availability: Float,
        val uploaded: Long,
        val numberOfCompletedPieces: Int,
        val activeTime: Long,
        val seedingTime: Long,
        val addedTimestamp: Long,
        val finishedTimestamp: Long
) : Parcelable {
    /**
     * Parcel has no field tags, so values are read back purely by position; reordering or retyping
     * any write here breaks decoding.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Booleans are encoded as Int 1 for true and 0 for false.
        writeInt(if (isPaused) 1 else 0)
        writeInt(if (isChecked) 1 else 0)
        writeByte(state)
        writeInt(if (isMoving) 1 else 0)
        writeFloat(progress)
        writeInt(downloadRate)
        writeLong(doneSize)
        writeLong(totalSize)
        writeInt(if (isError) 1 else 0)
        writeString(hash)
        writeDouble(eta)
        writeInt(queuePosition)
        writeFloat(shareRatio)
        writeInt(uploadRate)
        writeInt(pieceSize)
        writeInt(totalPieceCount)
        writeInt(numComplete)
        writeInt(numIncomplete)
        writeInt(numConComplete)
        writeInt(numConIncomplete)
        writeFloat(availability)
        writeLong(uploaded)
        writeInt(numberOfCompletedPieces)
        writeLong(activeTime)
        writeLong(seedingTime)
        writeLong(addedTimestamp)
        writeLong(finishedTimestamp)
        // Ending with Unit makes the with block return Unit, matching writeToParcel's declared
        // return type.
        Unit
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BigTorrentStatus> = ParcelCreatorFactory(7) as Parcelable.Creator<BigTorrentStatus>
    }
}
