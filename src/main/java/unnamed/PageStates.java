package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The states the pages of a torrent's details read from its view model, under the names they call
 * (collectWhenActive, collectMapped: TorrentUiUtils' composeStateHolderDefault and
 * composeStateHolder, moved out of it as they are). The action menu's status (createTextStyleState,
 * TorrentCoroutine 5). And the pieces page, which its pager calls under this name.
 */
@SuppressWarnings("rawtypes")
public final class PageStates {
    private PageStates() {
    }

    public static State collectWhenActive(boolean active, StateFlow flow, String hash, Composer composer) {
        return composeStateHolderDefault(active, flow, hash, composer);
    }

    public static State collectMapped(boolean active, StateFlow flow, String hash, BlockFunction transform, Composer composer,
            int changed) {
        return composeStateHolder(active, flow, hash, transform, composer, changed);
    }

    /**
     * Builds a collector block, a MutableState starting at null, an observer that writes into that
     * state, and an effect holder, in that order. All four are remembered in consecutive slots,
     * and the state is returned. Each rememberedValue call reads the next slot, so this order must
     * be the same on every composition. source and transform must not be null; getClass throws
     * otherwise.
     */
    public static final MutableState composeStateHolder(boolean active, StateFlow source, Object key, BlockFunction transform, Composer composer, int changed) {
        source.getClass();
        transform.getClass();
        Boolean activeValue = active;
        boolean sourceChanged = composer.changedInstance(source) | composer.changed(active);
        // transform is compared with composer.changed only when the caller's bits for its slot
        // leave it undecided. If bits 0xc00 of changed equal 0x800, transform counts as changed
        // without asking. If they equal 0xc00 or 0x400, it counts as unchanged. For example,
        // changed 3072 makes collectorChanged depend only on source and active.
        boolean collectorChanged = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(transform) || (changed & 0xc00) == 2048) | sourceChanged;
        Object remembered = composer.rememberedValue();
        Object empty = EmptyKey.EMPTY;
        if (collectorChanged || remembered == empty) {
            remembered = new FlowCollectorBlock(source, active, transform, null);
            composer.updateRememberedValue(remembered);
        }
        Function2 collector = (Function2) remembered;
        Object rememberedState = composer.rememberedValue();
        // The state holder is created once. It survives changes to source, active and key; only
        // the collector, observer and effect are replaced.
        if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedState);
        }
        MutableState mutableState = (MutableState) rememberedState;
        boolean observerChanged = composer.changedInstance(collector);
        Object rememberedObserver = composer.rememberedValue();
        if (observerChanged || rememberedObserver == empty) {
            rememberedObserver = new StateObserverBlock(collector, mutableState, null, 3);
            composer.updateRememberedValue(rememberedObserver);
        }
        Function2 observer = (Function2) rememberedObserver;
        CoroutineContext effectContext = composer.getApplyCoroutineContext();
        boolean activeChanged = composer.changed(activeValue);
        // The effect is keyed on source, active and key. Changing any of them replaces the holder
        // with one that runs the latest observer.
        boolean effectChanged = composer.changed(source) | activeChanged | composer.changed(key);
        Object rememberedEffect = composer.rememberedValue();
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = new LaunchedEffectImpl(effectContext, observer);
            composer.updateRememberedValue(rememberedEffect);
        }
        LaunchedEffectImpl launchedEffect = (LaunchedEffectImpl) rememberedEffect;
        return mutableState;
    }

    /**
     * Supplies a remembered ByteKey(16) as transform and passes 3072, so composeStateHolder never
     * compares transform. The default is created on the first composition and reused afterwards.
     */
    public static final MutableState composeStateHolderDefault(boolean active, StateFlow source, String key, Composer composer) {
        source.getClass();
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyKey.EMPTY) {
            remembered = new ByteKey(16);
            composer.updateRememberedValue(remembered);
        }
        return composeStateHolder(active, source, key, (BlockFunction) remembered, composer, 3072);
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
