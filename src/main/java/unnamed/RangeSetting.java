package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the privacy and security screen (the list's status row opens it for "not on VPN") on
 * the settings screen's back stack (ConsentActionTask navigates to it).
 */
public final class RangeSetting implements NavKey {
    public static final RangeSetting INSTANCE = new RangeSetting();

    private RangeSetting() {
    }

    @Override
    public String toString() {
        return "RangeSetting";
    }
}
