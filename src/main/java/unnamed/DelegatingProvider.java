/*
 * Hands every get() call to whichever ValueProvider2 is currently stored in delegate.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider2 {
    public static final Utils INITIAL_CAPACITY = new Utils(19);
    public static final RetryPolicy MAX_RETRIES = new RetryPolicy(5);
    public volatile ValueProvider2 delegate;

    public Utils cache;

    @Override
    public final Object get() {
        // Throws NullPointerException while delegate is still null.
        return delegate.get();
    }
}
