/*
 * Stateless navigation key used as a singleton: any instance equals any other, hashes to one
 * constant and prints its class name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation3.runtime.NavKey;

public final class StoragePreferenceNavKey implements NavKey, Parcelable {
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
        // Equality by type alone makes any separately created instance equal to INSTANCE.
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
        // A null parcel throws at getClass() before the int 1 is written.
        parcel.writeInt(1);
    }
}
