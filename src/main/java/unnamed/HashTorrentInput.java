package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An info hash to add: the add screen makes a magnet link of it. */
public final class HashTorrentInput extends TorrentInputBase {
    public static final Parcelable.Creator<HashTorrentInput> CREATOR = new Parcelable.Creator<HashTorrentInput>() {
        @Override
        public HashTorrentInput createFromParcel(Parcel source) {
            return new HashTorrentInput(source.readString());
        }

        @Override
        public HashTorrentInput[] newArray(int size) {
            return new HashTorrentInput[size];
        }
    };

    public final String infoHash;

    public HashTorrentInput(String infoHash) {
        this.infoHash = infoHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(infoHash);
    }
}
