package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The states the pages of a torrent's details read from its view model, under the name they call
 * (PageStateFlows.collectWhenActive); the shrinker removed $changed (0: the state compares its
 * keys itself). And the pieces page, which its pager calls under this name.
 */
public final class PageStates {
    private PageStates() {
    }

    public static State collectWhenActive(boolean active, StateFlow flow, String hash, Composer composer) {
        return PageStateFlows.collectWhenActive(active, flow, hash, composer, 0);
    }

    /**
     * The same for a flow that always holds a value (the files page's chip selection), so the
     * value read before one (defaultValue) is not needed.
     */
    public static State collectMapped(boolean active, StateFlow flow, String hash, Object defaultValue, Composer composer,
            int changed) {
        return PageStateFlows.collectWhenActive(active, flow, hash, composer, 0);
    }

    /** The pieces page (PiecesPage.drawPieceProgress). */
    public static void PiecesPage(com.welvano.libtorrent.PieceProgressStatus pieceProgress, int style,
            com.welvano.libtorrent.BigTorrentStatus status, float bottomPadding, Composer composer, int changed) {
        unnamed.PiecesPage.drawPieceProgress(pieceProgress, style, status, bottomPadding, composer, changed);
    }
}
