package unnamed;

import androidx.compose.runtime.Composer;

/** The space after a row of the torrent details page, under the name TorrentDetailsContent calls it by (DetailsPageParts). */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(int changed, Composer composer) {
        DetailsPageParts.DetailsSpacer(composer, 0);
    }
}
