package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the about screen on the settings screen's back stack (ConsentActionTask navigates to
 * it).
 */
public final class FlagSetting implements NavKey {
    public static final FlagSetting INSTANCE = new FlagSetting();

    private FlagSetting() {
    }

    @Override
    public String toString() {
        return "FlagSetting";
    }
}
