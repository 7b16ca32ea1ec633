/*
 * A node that passes most calls unchanged to owner.b, answers isEnabled, isActive and getToken
 * from its own constructor values, and adjusts owner.A for depth. It also keeps two collections
 * that work together: pendingSet holds w21 states added through addPending, and subscriptions
 * holds sets registered through addSubscription. removeOwner takes one state's x() out of every
 * subscription set and drops the state from pendingSet, while clearSubscriptions does the same
 * removal from the subscription sets for every pending state at once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DelegatingNode extends NodeBase {
    public final boolean active;
    public final boolean enabled;
    public final ParcelableMutableState lazyState;
    public final w21 owner;
    public final ix1 pendingSet;
    public final long token;
    /**
     * Stays null until the first addSubscription, so every reader checks for null first.
     */
    public HashSet subscriptions;

    public DelegatingNode(w21 owner, long token, boolean enabled, boolean active, ObserverHolder observerHolder) {
        this.owner = owner;
        this.token = token;
        this.enabled = enabled;
        this.active = active;
        ix1 emptySet = ho2.a;
        this.pendingSet = new ix1();
        l92 emptyLocals = l92.i;
        b51 policy = b51.A;
        // getLazyState casts this state's value to l92, so the value it holds must stay an l92.
        this.lazyState = new ParcelableMutableState(emptyLocals, policy);
    }

    @Override 
    public final void applyObserver(Visitor observer, d21 deferred) {
        this.owner.b.applyObserver(observer, deferred);
    }

    @Override 
    public final ix1 createObserver(Visitor observer, nv2 context, d21 lazySet) {
        return this.owner.b.createObserver(observer, context, lazySet);
    }

    @Override 
    public final void recordEvent(Event event) {
        this.owner.b.recordEvent(event);
    }

    @Override 
    public final void decrementDepth() {
        // No lower bound is checked, so a decrement without a matching incrementDepth leaves
        // owner.A one lower.
        this.owner.A--;
    }

    @Override 
    public final boolean isInitialized() {
        return this.owner.b.isInitialized();
    }

    @Override 
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override 
    public final boolean isActive() {
        return this.active;
    }

    @Override 
    public final long getToken() {
        return this.token;
    }

    @Override 
    public final HostRef getHost() {
        return this.owner.h;
    }

    @Override 
    public final l92 getLazyState() {
        return (l92) this.lazyState.getValue();
    }

    @Override 
    public final x80 getContext() {
        return this.owner.b.getContext();
    }

    @Override 
    public final boolean isInitializing() {
        return this.owner.b.isInitializing();
    }

    @Override 
    public final void onChanged(Event clock) {
        this.owner.b.onChanged(clock);
    }

    @Override 
    public final void onStart(Visitor owner) {
        // owner.b gets onStart with owner.h before the given visitor, and the visitor is never
        // passed first.
        this.owner.b.onStart(this.owner.h);
        this.owner.b.onStart(owner);
    }

    @Override 
    public final void onRecord(Event composition, Pair3 previousState, Mark routeWasChanged) {
        this.owner.b.onRecord(composition, previousState, routeWasChanged);
    }

    @Override 
    public final Pair3 lookup(Event composition) {
        return this.owner.b.lookup(composition);
    }

    @Override 
    public final ix1 filterChanges(Visitor observer, nv2 snapshot, ix1 clocks) {
        return this.owner.b.filterChanges(observer, snapshot, clocks);
    }

    @Override 
    public final void addSubscription(Set set) {
        // Being a HashSet of sets, it compares by Set.equals, so a set equal in content to one
        // already held is not added again.
        HashSet hashSet = this.subscriptions;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.subscriptions = hashSet;
        }
        hashSet.add(set);
    }

    @Override 
    public final void addPending(w21 state) {
        this.pendingSet.a(state);
    }

    @Override 
    public final void attachScope(JobHandle handle) {
        this.owner.b.attachScope(handle);
    }

    @Override 
    public final void detachObserver(Visitor observer) {
        this.owner.b.detachObserver(observer);
    }

    @Override 
    public final Provider createProvider(ProviderKey key) {
        return this.owner.b.createProvider(key);
    }

    @Override 
    public final void incrementDepth() {
        this.owner.A++;
    }

    @Override 
    public final void removeOwner(w21 state) {
        HashSet hashSet = this.subscriptions;
        if (hashSet != null) {
            // A state's key is removed from each registered set, so it leaves all subscriptions at
            // once.
            for (Set set : (HashSet<Set>) hashSet) {
                set.remove(state.x());
            }
        }
        if (state != null) {
            this.pendingSet.l(state);
        }
    }

    @Override 
    public final void flushObserver(Visitor observer) {
        this.owner.b.flushObserver(observer);
    }

    public final void clearSubscriptions() {
        // Nothing is walked or cleared when pendingSet.h() is false.
        if (this.pendingSet.h()) {
            HashSet hashSet = this.subscriptions;
            if (hashSet != null) {
                // Each long in the long array holds eight one-byte markers, and marker k of word i
                // belongs to the element at (i << 3) + k in the object array.
                Object[] objArr = this.pendingSet.b;
                long[] jArr = this.pendingSet.a;
                // The walk covers indexes 0 to length, so the final word of the long array is
                // never read.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // The test only matches when every byte of j has its high bit set, so none
                        // of its markers is below 128 and the word can be skipped.
                        if (((~j) << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for every word before the last one. For i == length, ~0
                            // is -1, and -1 >>> 31 is 1, so the last word scans only 7 markers.
                            int i2 = 8 - (~(i - length) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A marker below 128 means the slot holds a w21 state, whose x()
                                // is then removed from every subscription set.
                                if ((255 & j) < 128) {
                                    w21 pendingState = (w21) objArr[(i << 3) + i3];
                                    for (Set set : (HashSet<Set>) hashSet) {
                                        set.remove(pendingState.x());
                                    }
                                }
                                j >>= 8;
                            }
                            // Only the shortened last word gives 7, so this ends the walk there.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
            // pendingSet.b() is called even when there are no subscriptions to remove from.
            this.pendingSet.b();
        }
    }
}
