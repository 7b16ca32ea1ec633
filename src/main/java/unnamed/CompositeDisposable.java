/*
 * When forgotten, removes each observer in the pending list from the shared set and then forwards
 * onForgotten to it; remembering and abandoning do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements RememberObserver {
    public final Set disposables;
    public final ObserverList pending;

    public CompositeDisposable(Set set) {
        this.disposables = set;
        this.pending = new ObserverList(new ObserverEntry[16]);
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        ObserverList observerList = this.pending;
        Object[] objArr = observerList.entries;
        // Only the first size slots hold entries; the backing array starts with 16 slots.
        int i = observerList.size;
        for (int i2 = 0; i2 < i; i2++) {
            RememberObserver rememberObserver = ((ObserverEntry) objArr[i2]).observer;
            // Removal comes before the callback, so the set no longer holds the observer while its
            // onForgotten runs.
            this.disposables.remove(rememberObserver);
            rememberObserver.onForgotten();
        }
    }

    @Override
    public final void onAbandoned() {
    }
}
