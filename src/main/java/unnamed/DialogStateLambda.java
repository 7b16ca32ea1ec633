package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings row's tap that opens its dialog (the row's dialog state becomes true), written from
 * its callers, which exist in the tree under several names and kinds (DialogStateLambda 14,
 * StateAction 17, 19 and 29, ProxyLambda 17 and 23, StateActionLambda 15) while the body does
 * not.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogStateLambda implements Function0 {
    private final MutableState state;

    public DialogStateLambda(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
