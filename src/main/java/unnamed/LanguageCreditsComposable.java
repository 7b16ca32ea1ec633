package unnamed;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.color.utilities.Hct;

/**
 * The colour helpers DynamicColorTheme calls under this name, on Material Components' colour
 * utilities: harmonizing one colour with another and taking a tone of a colour.
 */
public final class LanguageCreditsComposable {
    private LanguageCreditsComposable() {
    }

    /** color with its hue shifted towards source's (MaterialColors.harmonize). */
    public static int blend(int color, int source) {
        return MaterialColors.harmonize(color, source);
    }

    /** color with its hue and chroma kept and its tone (0 black to 100 white) set. */
    public static int withTone(int color, int tone) {
        Hct hct = Hct.fromInt(color);
        hct.setTone(tone);
        return hct.toInt();
    }

    /** One language's translators on the About screen (ScreenBodyLambda 6); composer gets $changed 0. */
    public static void LanguageCredit(String language, java.util.List translators, androidx.compose.runtime.Composer composer, int changed) {
        AboutPiecesKt.LanguageCredit(language, translators, composer, 0);
    }
}
