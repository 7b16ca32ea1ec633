/*
 * Builds one ActivityCallbacks from the three given references at construction and exposes it as
 * delegate.
 */
package unnamed;

public final class DelegateHolder {
    public final ActivityCallbacks delegate;

    public DelegateHolder(HostRef first, HostRef second, ThirdRef third) {
        this.delegate = new ActivityCallbacks(first, second, third);
    }
}
