package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** TextStyle.copy as the shrinker left it (t93.a), under the name the add screen calls it by. */
public final class TextStyleSpec {
    private TextStyleSpec() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object p4, long p5,
            long lineHeight, Object p7, int mask) {
        return t93.a(style, color, fontSize, fontWeight, p4, p5, lineHeight, p7, mask);
    }
}
