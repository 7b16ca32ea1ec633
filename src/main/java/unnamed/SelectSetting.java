package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the scheduling screen on the settings screen's back stack (ConsentActionTask
 * navigates to it).
 */
public final class SelectSetting implements NavKey {
    public static final SelectSetting INSTANCE = new SelectSetting();

    private SelectSetting() {
    }

    @Override
    public String toString() {
        return "SelectSetting";
    }
}
