package unnamed;

import androidx.navigation3.runtime.NavKey;

import java.io.Serializable;

/**
 * The key of the power management screen (the list's status row opens it for the other pause
 * reasons) on the settings screen's back stack (ConsentActionTask navigates to it).
 */
public final class SwitchSetting implements NavKey, Serializable {
    public static final SwitchSetting INSTANCE = new SwitchSetting();

    private SwitchSetting() {
    }

    /** One instance also after a trip through an Intent ("pref_screen", MainActivityAction 9). */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "SwitchSetting";
    }
}
