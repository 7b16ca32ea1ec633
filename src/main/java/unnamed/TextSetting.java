package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The key of the feeds screen on the settings screen's back stack (ConsentActionTask navigates to
 * it).
 */
public final class TextSetting implements NavKey {
    public static final TextSetting INSTANCE = new TextSetting();

    private TextSetting() {
    }

    @Override
    public String toString() {
        return "TextSetting";
    }
}
