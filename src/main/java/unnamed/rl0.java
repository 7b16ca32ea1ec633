package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion under its obfuscated name: its alignments, one field each. */
public final class rl0 {
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    public static final Alignment.Horizontal t = Alignment.Companion.getCenterHorizontally();
    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment h = Alignment.Companion.getTopCenter();
    public static final Alignment m = Alignment.Companion.getBottomStart();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment o = Alignment.Companion.getBottomEnd();

    private rl0() {
    }
}
