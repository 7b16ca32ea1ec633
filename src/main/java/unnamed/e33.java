package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under its obfuscated name, with create and invokeSuspend under the names
 * the shrinker gave them (t, with its parameters swapped, and v), so that the decompiled
 * coroutine bodies (TorrentAddJob ...) keep theirs.
 */
public abstract class e33 extends SuspendLambda {
    protected e33(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract Continuation t(Continuation completion, Object value);

    /** invokeSuspend(result) */
    public abstract Object v(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return t(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return v(result);
    }
}
