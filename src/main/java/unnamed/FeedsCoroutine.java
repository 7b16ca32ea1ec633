package unnamed;

import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.FeedsPollingLoopCoroutineKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The feeds screen's coroutine that FeedsMainActivity launches in its lifecycle scope (kind 2):
 * the 1.5 s tick of the view model's event channel (FeedsPollingLoopCoroutine). It is the only
 * kind the screen starts.
 */
public final class FeedsCoroutine implements Function2 {
    public final int kind;
    public final FeedsMainActivity activity;

    public FeedsCoroutine(int kind, Continuation continuation, FeedsMainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return FeedsPollingLoopCoroutineKt.FeedsPollingLoopCoroutine(activity, (Continuation) continuation);
    }
}
