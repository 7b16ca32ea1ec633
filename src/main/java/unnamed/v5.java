package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference (kotlin's FunctionReferenceImpl) of no arguments, written from its caller
 * (ActionBarContent kind 1): kind 15 is MainActivity.startQueueModification, which is not in the
 * build yet, so it does nothing for now (README).
 */
public final class v5 extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    public v5(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
