package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/** material3's TextKt under its obfuscated name (its LocalTextStyle the callers read by its own name). */
public final class w83 {
    private w83() {
    }

    /**
     * Text(String, ...) as the shrinker left it: of its 18 parameters it removed autoSize (3),
     * textDecoration (9), onTextLayout (16) and one of fontStyle, fontWeight, fontFamily (5-7;
     * taken to be fontFamily: the calls pass null to the two kept), null at every call. They are
     * put back here; composer and the three masks pass through unchanged, since the caller
     * computed them for the full parameter list (TextMirror has it).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextMirrorKt.TextMirror(text, modifier, color, null, fontSize, fontStyle, fontWeight, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }
}
