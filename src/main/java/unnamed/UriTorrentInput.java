package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The add-torrent screen's input as a link: content:, magnet: or http(s):. */
public final class UriTorrentInput extends TorrentInputBase {
    public static final Parcelable.Creator<UriTorrentInput> CREATOR = new Parcelable.Creator<UriTorrentInput>() {
        @Override
        public UriTorrentInput createFromParcel(Parcel parcel) {
            return new UriTorrentInput((Uri) parcel.readParcelable(Uri.class.getClassLoader()));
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

    @Override
    public String toString() {
        return "AddTorrentInputUri(uri=" + uri + ")";
    }
}
