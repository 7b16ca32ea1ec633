package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

/**
 * The modifier the add screen's file list takes from its state (TorrentFilePage.TorrentCard). What
 * it adds to the list exists nowhere in the tree, so the list keeps the modifier it is given.
 */
public final class SelectionModifiers {
    private SelectionModifiers() {
    }

    public static Modifier b(Modifier modifier, LazyListState state) {
        return modifier;
    }
}
