/*
 * Suspending block that passes a single FocusRequester to TorrentSelection.flush. g builds a copy
 * with t, which keeps the same tracker and variant, then runs v on the copy with Unit; v rethrows
 * a failed result and calls flush. The thirteen case bodies in g, t and v are identical apart from
 * the variant number passed on, so the variant changes no behavior. The scope handed to g is
 * passed only to t, which ignores it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body where every variant does the same thing: request the focus for the held
 * FocusRequester (LaunchedEffect's block). Variant numbers 0 to 12 only keep instances apart.
 */
public final class TrackerFlushJob extends e33 {
    // Selects which of the bodies below this instance runs.
    public final int variant;
    /**
     * Shared by the instance and every copy t makes, so all of them flush the same requester.
     */
    public final FocusRequester tracker;

    /**
     * Any int is accepted; values outside 0 to 11 all land in the default branches.
     */
    public TrackerFlushJob(FocusRequester tracker, Continuation completion, int i) {
        super(2, completion);
        this.variant = i;
        this.tracker = tracker;
    }

    @Override
    public final Object g(final Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                // The copy is run instead of this instance, so g never resumes this instance
                // itself.
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                // v's return value is ignored and Unit is returned; an exception thrown from v
                // propagates out of g.
                job.v(result);
                return result;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
            // Covers variant 12 and any value outside 0 to 11, including negatives.
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation completion = (Continuation) p2;
                Object result = Unit.INSTANCE;
                TrackerFlushJob job = (TrackerFlushJob) this.t(completion, scope);
                job.v(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation t(Continuation completion, Object obj) {
        switch (this.variant) {
            case 0: {
                // Cases 0 to 11 keep the variant unchanged, so a copy of a copy stays in the same
                // branch.
                return new TrackerFlushJob(this.tracker, completion, 0);
            }
            case 1: {
                return new TrackerFlushJob(this.tracker, completion, 1);
            }
            case 2: {
                return new TrackerFlushJob(this.tracker, completion, 2);
            }
            case 3: {
                return new TrackerFlushJob(this.tracker, completion, 3);
            }
            case 4: {
                return new TrackerFlushJob(this.tracker, completion, 4);
            }
            case 5: {
                return new TrackerFlushJob(this.tracker, completion, 5);
            }
            case 6: {
                return new TrackerFlushJob(this.tracker, completion, 6);
            }
            case 7: {
                return new TrackerFlushJob(this.tracker, completion, 7);
            }
            case 8: {
                return new TrackerFlushJob(this.tracker, completion, 8);
            }
            case 9: {
                return new TrackerFlushJob(this.tracker, completion, 9);
            }
            case 10: {
                return new TrackerFlushJob(this.tracker, completion, 10);
            }
            case 11: {
                return new TrackerFlushJob(this.tracker, completion, 11);
            }
            default: {
                // Any variant not matched above, such as 13 or -1, is rebuilt as 12, which then
                // falls to default again.
                return new TrackerFlushJob(this.tracker, completion, 12);
            }
        }
    }

    @Override
    public final Object v(Object it) {
        switch (this.variant) {
            // Local copy of the final field; the body neither reassigns it nor writes it back.
            case 0: {
                FocusRequester selection;
                selection = this.tracker;
                // A failed result rethrows its exception here, before flush is reached.
                ResultKt.throwOnFailure(it);
                // Called once per run, with the same requester the instance was built with.
                TorrentSelection.flush(selection);
                // Unit is returned to the caller of v; g discards it and returns its own Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 2: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 3: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 4: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 5: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 6: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 7: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 8: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 9: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 10: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            case 11: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
            // Reached for 12 and for any other unmatched variant; the steps are the same as in
            // every case above.
            default: {
                FocusRequester selection;
                selection = this.tracker;
                ResultKt.throwOnFailure(it);
                TorrentSelection.flush(selection);
                return Unit.INSTANCE;
            }
        }
    }
}
