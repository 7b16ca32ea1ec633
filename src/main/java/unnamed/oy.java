package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * material3's FilterChip under its obfuscated name, as the add screen's file search
 * (PreferenceSectionLambda) calls it: selected, the tap, the label and the leading icon are handed
 * on (TorrentFilePageParts.chip); the rest the shrinker left as defaults.
 */
public final class oy {
    private oy() {
    }

    public static void b(boolean selected, Function0 onClick, Object label, Modifier modifier, boolean p4, Object leadingIcon, Object p6,
            Object p7, Object p8, Object p9, Composer composer, int changed) {
        TorrentFilePageParts.chip(selected, onClick, label, leadingIcon, composer, 0);
    }
}
