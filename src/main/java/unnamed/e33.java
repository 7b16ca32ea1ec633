package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name, as the shrinker left the
 * app's two-argument suspend lambdas: invoke is g, create is t (completion first) and
 * invokeSuspend is v.
 */
public abstract class e33 extends SuspendLambda implements Function2<Object, Object, Object> {
    public e33(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object g(Object value, Object completion);

    public abstract Continuation t(Continuation completion, Object value);

    public abstract Object v(Object result);

    @Override
    public final Object invoke(Object value, Object completion) {
        return g(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return t(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return v(result);
    }
}
