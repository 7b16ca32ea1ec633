package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * The pages of a torrent's details (DetailsPane.torrentList) with its modifier defaulted, as the
 * details screen calls them (the shrinker had merged this member under one obfuscated name with
 * TextUnitKt's and StringResources' members, which the callers now call by their own names).
 */
public final class DetailsPaneDefaults {
    private DetailsPaneDefaults() {
    }

    /**
     * The details' pages (DetailsPane.torrentList) for a details screen (ComposeBlockLambda 2): its
     * view model, file search, file list, file-kind filter, piece map style, a file opened, the
     * scaffold's padding and a modifier (null, defaulted: bit 7 of defaults).
     */
    public static void torrentList(PreferenceStore store, Function1 onSearch, Object files, Function1 onFilter, int pieceMapStyle, Function1 onOpenFile,
            PaddingValues padding, Modifier modifier, Composer composer, int changed, int defaults) {
        DetailsPane.torrentList(store, onSearch, files, onFilter, pieceMapStyle, onOpenFile, padding,
                (defaults & 128) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
