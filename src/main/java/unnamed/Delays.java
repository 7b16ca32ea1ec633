package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines' delay with its continuation, as the details' pause task (a state machine) calls it. */
public final class Delays {
    private Delays() {
    }

    public static Object delayMillis(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
