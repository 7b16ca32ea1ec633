package unnamed;

import androidx.navigation3.runtime.NavKey;

import java.io.Serializable;

/**
 * The key of the privacy and security screen (the list's status row opens it for "not on VPN") on
 * the settings screen's back stack (ConsentActionTask navigates to it).
 */
public final class RangeSetting implements NavKey, Serializable {
    public static final RangeSetting INSTANCE = new RangeSetting();

    private RangeSetting() {
    }

    /** One instance also after a trip through an Intent ("pref_screen", MainActivityAction 9). */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "RangeSetting";
    }
}
