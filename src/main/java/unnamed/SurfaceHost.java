package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3's Surface under the name the torrent row (TorrentUiUtils) calls it by. */
public final class SurfaceHost {
    private SurfaceHost() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content) as the shrinker left it: it removed shadowElevation and border, which the call
     * leaves at their defaults. They are put back here; composer and the masks pass through
     * unchanged, since the caller computed them for the full parameter list (SurfaceMirror has it).
     */
    @SuppressWarnings("rawtypes")
    public static void show(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content,
            Composer composer, int changed, int defaults) {
        SurfaceMirrorKt.SurfaceMirror(modifier, shape, color, contentColor, tonalElevation, 0.0f, null, content, composer, changed,
                defaults);
    }
}
