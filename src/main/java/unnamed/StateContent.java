package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content drawn from a state, written from its caller (FeedsLambda 0, the items page's
 * top bar): kind 1 is its title, the selected feed's name (FeedsHost.feedTitle).
 */
@SuppressWarnings("rawtypes")
public final class StateContent implements Function2 {
    public final State state;
    public final int kind;

    public StateContent(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalArgumentException("no content of kind " + kind);
        }
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            FeedsHost.feedTitle(state, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
