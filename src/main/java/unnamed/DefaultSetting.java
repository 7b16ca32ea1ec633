package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the advanced screen on the settings screen's back stack (ConsentActionTask navigates
 * to it).
 */
public final class DefaultSetting implements NavKey {
    public static final DefaultSetting INSTANCE = new DefaultSetting();

    private DefaultSetting() {
    }

    @Override
    public String toString() {
        return "DefaultSetting";
    }
}
