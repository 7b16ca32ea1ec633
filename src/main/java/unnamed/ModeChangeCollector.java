/*
 * Compose coroutine block that checks whether an enum held in a State still matches a pager's
 * current page, and starts a follow-up StateObserver coroutine only when they differ. g makes a
 * fresh instance through t and drives it by calling v with Unit; v rethrows a failed result, reads
 * the three fields and compares the ordinal with getCurrentPage(). The two variants follow the
 * same path and differ only in the enum cast and the variant number handed to StateObserver.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that launches a StateObserver when the flow's mode ordinal no longer matches the
 * owner's index. Variant 0 reads the flow as TorrentListTab (the torrent list's tab against its
 * pager's current page, ShowTorrentScreen); any other variant reads it as Enum.
 */
public final class ModeChangeCollector extends e33 {
    // Selects which of the bodies below this instance runs.
    public final int variant;
    /**
     * Pager whose current page is compared; StateObserver also receives it.
     */
    public final PagerState owner;
    /**
     * Scope that the StateObserver coroutine is launched in.
     */
    public final CoroutineScope scope;
    public final State stateFlow;

    /**
     * Any i other than 0 behaves as variant 1, because g and v test only for 0 and t rebuilds
     * every non-zero variant as 1.
     */
    public ModeChangeCollector(PagerState owner, CoroutineScope scope, State stateFlow, Continuation completion, int i) {
        super(2, completion);
        this.variant = i;
        this.owner = owner;
        this.scope = scope;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                // The copy carries the same three fields; v's return value is dropped and Unit is
                // returned instead.
                ModeChangeCollector collector = (ModeChangeCollector) this.t(completion, scope);
                collector.v(result);
                return result;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                ModeChangeCollector collector = (ModeChangeCollector) this.t(completion, scope);
                collector.v(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation t(Continuation completion, Object obj) {
        switch (this.variant) {
            case 0: {
                return new ModeChangeCollector(this.owner, this.scope, this.stateFlow, completion, 0);
            }
            default: {
                return new ModeChangeCollector(this.owner, this.scope, this.stateFlow, completion, 1);
            }
        }
    }

    @Override
    public final Object v(Object it) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = this.scope;
                PagerState owner = this.owner;
                State stateFlow = this.stateFlow;
                ResultKt.throwOnFailure(it);
                // For example, a tab with ordinal 2 while the pager shows page 0 triggers the
                // launch, while page 2 launches nothing. A null value, or a value of another type,
                // throws here.
                if (((TorrentListTab) stateFlow.getValue()).ordinal() != owner.getCurrentPage()) {
                    CoroutineLauncher.launch(scope, null, new StateObserver(owner, stateFlow, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = this.scope;
                PagerState owner = this.owner;
                State stateFlow = this.stateFlow;
                ResultKt.throwOnFailure(it);
                if (((Enum) stateFlow.getValue()).ordinal() != owner.getCurrentPage()) {
                    CoroutineLauncher.launch(scope, null, new StateObserver(owner, stateFlow, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
