package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The states the pages of a torrent's details read from its view model, under the name they call
 * (PageStateFlows.collectWhenActive); the shrinker removed $changed (0: the state compares its
 * keys itself). The action menu's status (createTextStyleState, TorrentCoroutine 5). And the
 * pieces page, which its pager calls under this name.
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

    /**
     * The details' action menu's status (MenuContentLambda 0), moved out of TorrentUiUtils as it
     * is. Returns produced state that starts at null and is keyed on stateFlowHolder and key. The
     * producer is rebuilt when dataSource or stateFlowHolder change by instance. The ByteKey(15)
     * block is remembered once, before the producer, and that slot order has to stay.
     */
    public static final State createTextStyleState(Lifecycle dataSource, StateFlow stateFlowHolder, String key, Composer composer) {
        dataSource.getClass();
        stateFlowHolder.getClass();
        Object remembered = composer.rememberedValue();
        Object empty = EmptyKey.EMPTY;
        if (remembered == empty) {
            remembered = new ByteKey(15);
            composer.updateRememberedValue(remembered);
        }
        BlockFunction blockFunction = (BlockFunction) remembered;
        blockFunction.getClass();
        boolean changed = composer.changedInstance(dataSource) | composer.changedInstance(stateFlowHolder);
        Object rememberedProducer = composer.rememberedValue();
        if (changed || rememberedProducer == empty) {
            rememberedProducer = new TorrentCoroutine(dataSource, stateFlowHolder, blockFunction, null, 5);
            composer.updateRememberedValue(rememberedProducer);
        }
        return SnapshotStateKt.produceState(null, stateFlowHolder, key, (Function2) rememberedProducer, composer, 6);
    }

    /** The pieces page (PiecesPage.drawPieceProgress). */
    public static void PiecesPage(com.welvano.libtorrent.PieceProgressStatus pieceProgress, int style,
            com.welvano.libtorrent.BigTorrentStatus status, float bottomPadding, Composer composer, int changed) {
        unnamed.PiecesPage.drawPieceProgress(pieceProgress, style, status, bottomPadding, composer, changed);
    }
}
