package unnamed;

import androidx.compose.runtime.Composer;

/** The gap between the cells of a torrent's details (DetailsCells.detailSpacer), under the name they call it by. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(int changed, Composer composer) {
        DetailsCells.detailSpacer(composer, changed);
    }
}
