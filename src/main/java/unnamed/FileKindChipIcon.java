package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A file kind chip's leading icon (PreferenceSectionLambda), written from its caller: the kind's
 * drawable in the chooser's map (TorrentFilePageParts.kindIcon).
 */
public final class FileKindChipIcon implements Function2 {
    public final Map icons;
    public final Object kind;

    public FileKindChipIcon(int id, Map icons, Object kind, boolean enabled) {
        this.icons = icons;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentFilePageParts.kindIcon(icons, kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
