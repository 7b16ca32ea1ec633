package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A URI to add: a magnet link, a content URI of a .torrent, or an http(s) link to one. */
public final class UriTorrentInput extends TorrentInputBase {
    public static final Parcelable.Creator<UriTorrentInput> CREATOR = new Parcelable.Creator<UriTorrentInput>() {
        @Override
        public UriTorrentInput createFromParcel(Parcel source) {
            return new UriTorrentInput(source.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public UriTorrentInput[] newArray(int size) {
            return new UriTorrentInput[size];
        }
    };

    public final Uri uri;

    public UriTorrentInput(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }
}
