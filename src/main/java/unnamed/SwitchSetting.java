package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the power management screen (the list's status row opens it for the other pause
 * reasons) on the settings screen's back stack (ConsentActionTask navigates to it).
 */
public final class SwitchSetting implements NavKey {
    public static final SwitchSetting INSTANCE = new SwitchSetting();

    private SwitchSetting() {
    }

    @Override
    public String toString() {
        return "SwitchSetting";
    }
}
