package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvano.libtorrent.BigTorrentStatus;

// The Parcelable creators of app types, one per kind: 1 AddTorrentFilePath (its path), 7
// BigTorrentStatus (the fields in the order that BigTorrentStatus.writeToParcel writes them); the
// settings screens' keys 20 MainScreenNavKey, 21 NetworkPreferenceNavKey, 25 StoragePreferenceNavKey
// (each the one instance; their parcel holds a 1).
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        if (kind == 1) {
            return new AddTorrentFilePath(parcel.readString());
        }
        if (kind == 20 || kind == 21 || kind == 25) {
            parcel.readInt();
            return kind == 20 ? MainScreenNavKey.INSTANCE : kind == 21 ? NetworkPreferenceNavKey.INSTANCE : StoragePreferenceNavKey.INSTANCE;
        }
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
    public final Object[] newArray(final int n) {
        return kind == 1 ? new AddTorrentFilePath[n] : kind == 20 ? new MainScreenNavKey[n] : kind == 21
                ? new NetworkPreferenceNavKey[n] : kind == 25 ? new StoragePreferenceNavKey[n] : new BigTorrentStatus[n];
    }
}
