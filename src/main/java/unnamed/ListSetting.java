package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the torrent screen on the settings screen's back stack (ConsentActionTask navigates
 * to it).
 */
public final class ListSetting implements NavKey {
    public static final ListSetting INSTANCE = new ListSetting();

    private ListSetting() {
    }

    @Override
    public String toString() {
        return "ListSetting";
    }
}
