package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoragePreferenceNavKey extends ScreenKey {
    public static final Parcelable.Creator<StoragePreferenceNavKey> CREATOR = new ParcelCreatorFactory(25);
    public static final StoragePreferenceNavKey INSTANCE = new StoragePreferenceNavKey();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StoragePreferenceNavKey;
    }

    @Override
    public final int hashCode() {
        return 1711243873;
    }

    @Override
    public final String toString() {
        return "StoragePreferenceNavKey";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(1);
    }
}
