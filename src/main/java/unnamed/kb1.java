package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function1;

/**
 * Static members the shrinker merged under one obfuscated name (TextUnitKt, StringResources), and
 * the pages of a torrent's details (c: DetailsPane.torrentList, which the details pane calls too).
 */
public final class kb1 {
    private kb1() {
    }

    /** Int.sp, as the packed TextUnit. */
    public static long s(int value) {
        return TextUnitKt.getSp(value);
    }

    /** stringResource(id); the shrinker removed its $changed (always 0). */
    public static String x(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs); the shrinker removed its $changed (always 0). */
    public static String y(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }

    /**
     * The details' pages (DetailsPane.torrentList) for a details screen (ComposeBlockLambda 2): its
     * view model, file search, file list, file-kind filter, piece map style, a file opened, the
     * scaffold's padding and a modifier (null, defaulted: bit 7 of defaults).
     */
    public static void c(PreferenceStore store, Function1 onSearch, Object files, Function1 onFilter, int pieceMapStyle, Function1 onOpenFile,
            PaddingValues padding, Modifier modifier, Composer composer, int changed, int defaults) {
        DetailsPane.torrentList(store, onSearch, files, onFilter, pieceMapStyle, onOpenFile, padding,
                (defaults & 128) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
