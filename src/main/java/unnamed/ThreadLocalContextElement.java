/*
 * A coroutine context element that carries a value for one ThreadLocal and is found under a key
 * that wraps that ThreadLocal. swapValue puts the value into the current thread's ThreadLocal and
 * returns what was there before, which setValue can later write back.
 */
package unnamed;

public final class ThreadLocalContextElement implements CoroutineElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        // The element folds only itself: function2 runs once with the accumulator and this
        // element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineElement get(CoroutineKey coroutineKey) {
        // Only a key equal to this element's ThreadLocalKey matches; any other key returns null.
        if (this.key.equals(coroutineKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public final ComposeNode plus(ComposeNode composeNode) {
        return ComposeExtensions.plus(this, composeNode);
    }

    @Override
    public final ComposeNode minusKey(CoroutineKey coroutineKey) {
        if (this.key.equals(coroutineKey)) {
            // Removing its own key leaves the empty context, because this element is the only
            // entry.
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    public final void setValue(Object obj) {
        this.threadLocal.set(obj);
    }

    public final Object swapValue() {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
