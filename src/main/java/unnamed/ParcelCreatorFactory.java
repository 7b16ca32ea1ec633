package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvano.libtorrent.BigTorrentStatus;

// The Parcelable creator of BigTorrentStatus (kind 7): reads the fields in the order that
// BigTorrentStatus.writeToParcel writes them.
public final class ParcelCreatorFactory implements Parcelable.Creator<BigTorrentStatus> {
    public final int kind;

    public ParcelCreatorFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final BigTorrentStatus createFromParcel(final Parcel parcel) {
        if (kind != 7) {
            throw new IllegalArgumentException("no parcel creator of kind " + kind);
        }
        return new BigTorrentStatus(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readByte(),
                parcel.readInt() != 0, parcel.readFloat(), parcel.readInt(), parcel.readLong(), parcel.readLong(),
                parcel.readInt() != 0, parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readFloat(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readFloat(), parcel.readLong(), parcel.readInt(), parcel.readLong(),
                parcel.readLong(), parcel.readLong(), parcel.readLong());
    }

    @Override
    public final BigTorrentStatus[] newArray(final int n) {
        return new BigTorrentStatus[n];
    }
}
