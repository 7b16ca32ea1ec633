/*
 * Turns a two-float callback into a coroutine launched in the given scope, carrying amount, state
 * holder and callback into it.
 */
package unnamed;

public final class ScopedFloatLauncher implements d21 {
    public final g90 scope;
    public final float amount;
    public final FloatStateHolder state;
    public final FloatCallback callback;

    public ScopedFloatLauncher(g90 scope, float amount, FloatStateHolder state, FloatCallback callback) {
        this.scope = scope;
        this.amount = amount;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object g(Object first, Object second) {
        // The first value is unboxed here; the second is only null-checked and then unused.
        float floatValue = (Float) first;
        ((Float) second).getClass();
        FloatLaunchCoroutine launch = new FloatLaunchCoroutine(floatValue, amount, state, callback, null);
        // Returns right after launching, without waiting for the coroutine to finish.
        CoroutineBuilders.A(scope, null, launch, 3);
        return oi3.a;
    }
}
