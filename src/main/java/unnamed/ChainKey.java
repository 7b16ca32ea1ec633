package unnamed;

import androidx.compose.ui.Alignment;

/**
 * ui's Alignment constants under the names the status page (ComposableSlot) and the folder
 * chooser's volume button (q and s, the shrinker's letters for CenterVertically and Start) read
 * them by.
 */
public final class ChainKey {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal s = START;

    private ChainKey() {
    }
}
