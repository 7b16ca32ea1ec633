package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The torrent list's add button under the name ComposableSlot 2 calls it by:
 * TorrentListPages.AddButtonContent. Its original $changed layout and its two arguments always
 * left null are unknown, so the button gets 0 ("uncertain"), which only costs skipping.
 */
@SuppressWarnings("rawtypes")
public final class AddButton {
    private AddButton() {
    }

    public static void render(Function0 onClick, Modifier modifier, boolean visible, Object unused, long containerColor, long contentColor,
            Object unused2, Composer composer, int changed) {
        TorrentListPages.AddButtonContent(onClick, modifier, visible, containerColor, contentColor, composer, 0);
    }
}
