/*
 * Coroutine key identified by the ThreadLocal it wraps. Two keys are equal exactly when their
 * ThreadLocals are equal under ExtensionsHelper.areEqual, and hashCode and toString both delegate
 * to that ThreadLocal, so equal keys hash alike.
 */
package unnamed;

public final class ThreadLocalKey implements CoroutineKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and other types before the cast below.
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        ThreadLocal threadLocal = this.threadLocal;
        ThreadLocal threadLocal2 = threadLocalKey.threadLocal;
        if (ExtensionsHelper.areEqual(threadLocal, threadLocal2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
