package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * TextStyle's copy$default under the name the status page (ComposableSlot) calls it by: the same
 * shrunk parameter list as t93.a. The title's copy also clears bit 22 (hyphens) without a value
 * left for it; its style keeps its own hyphens.
 */
public final class ShapeSpec {
    private ShapeSpec() {
    }

    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object p4, long p5,
            long lineHeight, Object p7, int mask) {
        return t93.a(style, color, fontSize, fontWeight, p4, p5, lineHeight, p7, mask | (1 << 22));
    }

    /** The same copy with the caller's mask as it is (the details' add-peers label, ScreenBodyLambda 23). */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object p4, long p5,
            long lineHeight, Object p7, int mask) {
        return t93.a(style, color, fontSize, fontWeight, p4, p5, lineHeight, p7, mask);
    }
}
