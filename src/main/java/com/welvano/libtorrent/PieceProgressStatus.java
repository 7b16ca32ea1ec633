/*
 * Carries a snapshot of torrent piece progress: piece size, completed-piece count, total piece
 * count and one flag per piece. The fields are final and set only by the constructor, and the
 * object crosses a Parcel through writeToParcel and the shared ParcelableCreator selected by 12.
 */
package com.welvano.libtorrent;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

public final class PieceProgressStatus implements Parcelable {

    public static final int $stable = 8;
    private final int numberOfCompletedPieces;
    private final boolean[] progresses;
    private final int totalPieceCount;
    private final int pieceSize;

    public static final Creator<PieceProgressStatus> CREATOR = new ParcelableCreator(12);

    public PieceProgressStatus(int pieceSize, int numberOfCompletedPieces, int totalPieceCount, boolean[] progresses) {
        this.pieceSize = pieceSize;
        this.numberOfCompletedPieces = numberOfCompletedPieces;
        this.totalPieceCount = totalPieceCount;
        this.progresses = progresses;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getNumberOfCompletedPieces() {
        return this.numberOfCompletedPieces;
    }

    public final int getPieceSize() {
        return this.pieceSize;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it are seen by this object.
     */
    public final boolean[] getProgresses() {
        return this.progresses;
    }

    public final int getTotalPieceCount() {
        return this.totalPieceCount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Written in this order; a reader must take the three ints and then the array in the same
        // order.
        dest.writeInt(this.pieceSize);
        dest.writeInt(this.numberOfCompletedPieces);
        dest.writeInt(this.totalPieceCount);
        dest.writeBooleanArray(this.progresses);
    }
}
