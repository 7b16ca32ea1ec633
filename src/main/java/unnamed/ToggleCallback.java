package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks that set a state, merged by the shrinker into one class with a kind; the tree
 * holds no body for it. Kind 18: the torrent list's scroll callback (ComposableSlot 2), which
 * sets whether the add button shows; kind 4: the details' add-peers field's text (ComposeLambda2 3).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToggleCallback implements BlockFunction {
    public final MutableState state;
    public final int kind;

    public ToggleCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 18 && kind != 4) {
            throw new IllegalArgumentException("no callback of kind " + kind);
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
