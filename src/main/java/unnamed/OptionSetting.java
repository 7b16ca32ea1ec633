package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the bandwidth screen on the settings screen's back stack (ConsentActionTask
 * navigates to it).
 */
public final class OptionSetting implements NavKey {
    public static final OptionSetting INSTANCE = new OptionSetting();

    private OptionSetting() {
    }

    @Override
    public String toString() {
        return "OptionSetting";
    }
}
