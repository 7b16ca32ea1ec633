package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the interface screen on the settings screen's back stack (ConsentActionTask
 * navigates to it).
 */
public final class ValueSetting implements NavKey {
    public static final ValueSetting INSTANCE = new ValueSetting();

    private ValueSetting() {
    }

    @Override
    public String toString() {
        return "ValueSetting";
    }
}
