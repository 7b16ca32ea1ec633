package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values under the names the folder chooser's volume button reads them by (letters as rl0's). */
public final class ChainKey {
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();

    private ChainKey() {
    }
}
