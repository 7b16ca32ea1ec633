package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation3.runtime.NavKey;

import java.io.Serializable;

/**
 * The key of the network settings screen. Also Serializable: the list's status row for a missing
 * network interface hands it to the settings screen as the other keys ("pref_screen",
 * MainActivityAction 9).
 */
public final class NetworkPreferenceNavKey implements NavKey, Parcelable, Serializable {
    public static final NetworkPreferenceNavKey INSTANCE = new NetworkPreferenceNavKey();
    public static final Parcelable.Creator<NetworkPreferenceNavKey> CREATOR = new ParcelCreatorFactory(21);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Every instance equals every other, so the constant hash code keeps equals and hashCode
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPreferenceNavKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1810420756;
    }

    @Override
    public final String toString() {
        return "NetworkPreferenceNavKey";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The key has no fields, so only the int 1 is written.
        dest.writeInt(1);
    }
}
