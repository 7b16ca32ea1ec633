/*
 * Base for context elements whose key is fixed when they are built. Methods m, r and w pass this
 * element and their argument to the ComposeExtensions helpers Q, z and M. Method u calls the d21
 * operation with the given value first and this element second. Only r and w can be overridden.
 */
package unnamed;

public abstract class ContextElement implements CoroutineElement {
    public final CoroutineKey key;

    public ContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public final x80 m(x80 context) {
        return ComposeExtensions.Q(this, context);
    }

    @Override
    public CoroutineElement r(CoroutineKey coroutineKey) {
        return ComposeExtensions.z(this, coroutineKey);
    }

    @Override
    public final Object u(d21 operation, Object obj) {
        return operation.g(obj, this);
    }

    @Override
    public x80 w(CoroutineKey coroutineKey) {
        return ComposeExtensions.M(this, coroutineKey);
    }
}
