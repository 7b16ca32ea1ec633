package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * ui's painterResource under the name the main screen's top bar calls it by, a dimension resource
 * in dp, and the torrent details page (TorrentDetailsPages.ShowTorrentDetailsHeader) under the
 * name the details' pager calls it by.
 */
public final class IconResources {
    private IconResources() {
    }

    /** Spacer(modifier): the gap between the add screen's file list header buttons (ComposableSlot 1). */
    public static void drawSpacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Painter M(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** A dimension resource in dp (getDimension over the density), as the details' pages read their margins. */
    public static float dimension(int id, Composer composer) {
        Density density = (Density) composer.consume(UiLocals.density);
        return ((Context) composer.consume(ContextLocals.context)).getResources().getDimension(id) / density.getDensity();
    }

    public static void DetailsPage(com.welvano.libtorrent.TorrentDetails details, long freeSpace, kotlin.jvm.functions.Function1 onSavePath,
            kotlin.jvm.functions.Function0 title, kotlin.jvm.functions.Function1 onName, kotlin.jvm.functions.Function1 onFirstAndLast,
            kotlin.jvm.functions.Function1 onSequential, float bottomPadding, Composer composer, int changed) {
        TorrentDetailsPages.ShowTorrentDetailsHeader(details, freeSpace, onSavePath, title, onName, onFirstAndLast, onSequential,
                bottomPadding, (Composer) composer, changed);
    }
}
