/*
 * Lets one holder claim at a time: tryClaim succeeds only while claimed holds null and then stores
 * the CLAIMED marker, and release clears it and returns no setters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotClaim extends ClaimStrategy {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean tryClaim(ClaimTarget claimTarget) {
        AtomicReference atomicReference = this.claimed;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(ScaffoldHelper.CLAIMED);
        return true;
    }

    @Override
    public final StateSetter[] release(ClaimTarget claimTarget) {
        this.claimed.set(null);
        return MaterialButtonHelpers.EMPTY_SETTERS;
    }
}
