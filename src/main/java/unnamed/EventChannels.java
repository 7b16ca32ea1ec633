package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** A refresh event sent with its continuation, as the details' pause task (a state machine) sends it. */
public final class EventChannels {
    private EventChannels() {
    }

    @SuppressWarnings("unchecked")
    public static Object send(MutableSharedFlow events, Object value, Continuation continuation) {
        return events.emit(value, continuation);
    }
}
