/*
 * Stateless navigation key for the main screen, with one shared INSTANCE, that can be parcelled
 * through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation3.runtime.NavKey;

public final class MainScreenNavKey implements NavKey, Parcelable {
    public static final MainScreenNavKey INSTANCE = new MainScreenNavKey();
    public static final Parcelable.Creator<MainScreenNavKey> CREATOR = new ParcelCreatorFactory(20);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainScreenNavKey)) {
            return false;
        }
        // The key carries no state, so any two instances are equal.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant, consistent with equals treating all instances as equal.
        return -1283799502;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MainScreenNavKey";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a single int as its only payload.
        parcel.writeInt(1);
    }
}
