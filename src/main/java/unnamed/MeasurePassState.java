/*
 * Tracks the pending measure, layout and place state of one sf1 node and of its optional lookahead
 * pass. The four pending setters keep a per-node count: a node counts itself once while either
 * flag of a pair is set. A count that moves between zero and non-zero changes the parent's count
 * by one, so counts climb the tree. updateLayoutState marks this node pending based on the layout
 * state held in owner.K. refreshCachedValues re-reads cached coordinator values and then calls
 * sf1.V or sf1.T on the parent. remeasureLookahead runs the lookahead measure block through the
 * snapshot observer.
 */
package unnamed;

public final class MeasurePassState {
    public boolean isMeasurePending;
    public boolean isRemeasureRequested;
    public boolean isLookaheadMeasurePending;
    public boolean isLookaheadLayoutDirty;
    public boolean isLookaheadPlaceDirty;
    public int measureDepth;
    public int placeDepth;
    public boolean isPlacePending;
    public boolean isLayoutPending;
    public int layoutChildCount;
    public boolean isLookaheadPlacePending;
    public boolean isLookaheadLayoutPending;
    public int lookaheadChildCount;
    public xn1 lookahead;
    public final sf1 owner;
    public of1 layoutState;
    public final os1 measurePass;

    /**
     * Starts Idle with lookahead null; every lookahead step below is skipped while lookahead stays
     * null.
     */
    public MeasurePassState(sf1 node) {
        this.owner = node;
        this.layoutState = of1.Idle;
        this.measurePass = new os1(this);
    }

    /**
     * Looked up on each call, so it follows any change to owner.J.
     */
    public final o02 getCoordinator() {
        return this.owner.J.d;
    }

    public final void updateLayoutState() {
        of1 state = this.owner.K.layoutState;
        of1 layingOut = of1.LayingOut;
        of1 lookaheadLayingOut = of1.LookaheadLayingOut;
        // Only the two laying-out states trigger anything; Idle and the measuring states leave
        // every flag unchanged.
        if (state == layingOut || state == lookaheadLayingOut) {
            if (this.measurePass.F) {
                setPlacePending(true);
            } else {
                setLayoutPending(true);
            }
        }
        // Runs in addition to the step above while laying out lookahead. With no lookahead pass,
        // or with z unset, it sets lookahead-layout pending rather than lookahead-place pending.
        if (state == lookaheadLayingOut) {
            xn1 lookaheadPassState = this.lookahead;
            if (lookaheadPassState != null && lookaheadPassState.z) {
                setLookaheadPlacePending(true);
                return;
            }
            setLookaheadLayoutPending(true);
        }
    }

    public final void refreshCachedValues() {
        os1 measurePass = this.measurePass;
        MeasurePassState measureOwner = measurePass.k;
        Object cached = measurePass.w;
        sf1 layoutNode = this.owner;
        // The cache is refreshed only when v is set and there is something to store or replace: an
        // old value or a non-null j() from the coordinator. If both are null, nothing changes and
        // v stays set.
        if ((cached != null || measureOwner.getCoordinator().j() != null) && measurePass.v) {
            measurePass.v = false;
            measurePass.w = measureOwner.getCoordinator().j();
            // A node without a parent stops after updating the cache.
            sf1 parent = layoutNode.u();
            if (parent != null) {
                sf1.V(parent, false, 7);
            }
        }
        xn1 lookaheadPassState = this.lookahead;
        if (lookaheadPassState != null) {
            MeasurePassState lookaheadOwner = lookaheadPassState.k;
            // With no lookahead cache and a null value from the lookahead delegate, the method
            // returns early, so B stays set until a value appears.
            if (lookaheadPassState.C == null) {
                tn1 lookaheadDelegate = lookaheadOwner.getCoordinator().T0();
                if (lookaheadDelegate.t.j() == null) {
                    return;
                }
            }
            if (lookaheadPassState.B) {
                lookaheadPassState.B = false;
                tn1 lookaheadDelegate = lookaheadOwner.getCoordinator().T0();
                lookaheadPassState.C = lookaheadDelegate.t.j();
                // The parent call depends on z61.x(layoutNode): V when it holds, T otherwise, both
                // with the same arguments.
                if (z61.x(layoutNode)) {
                    sf1 parent = layoutNode.u();
                    if (parent != null) {
                        sf1.V(parent, false, 7);
                    }
                } else {
                    sf1 parent = layoutNode.u();
                    if (parent != null) {
                        sf1.T(parent, false, 7);
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a lookahead pass. Otherwise it works on the lookahead's k state, which
     * need not be this one. It switches that state to LookaheadMeasuring, stores j in D, and
     * passes layoutNode, the observer's b and the block E to snapshotObserver.a.d, then returns
     * the state to Idle.
     */
    public final void remeasureLookahead(long j) {
        xn1 lookaheadPassState = this.lookahead;
        if (lookaheadPassState == null) {
            return;
        }
        MeasurePassState measurePassState = lookaheadPassState.k;
        measurePassState.layoutState = of1.LookaheadMeasuring;
        sf1 layoutNode = measurePassState.owner;
        // The pending flag is cleared before the block runs, so a request raised during the block
        // is kept.
        measurePassState.isLookaheadMeasurePending = false;
        lookaheadPassState.D = j;
        t52 snapshotObserver = ((fc) vf1.a(layoutNode)).getSnapshotObserver();
        wn1 measureBlock = lookaheadPassState.E;
        cx1 onChanged = snapshotObserver.b;
        snapshotObserver.a.d(layoutNode, onChanged, measureBlock);
        measurePassState.isLookaheadLayoutDirty = true;
        measurePassState.isLookaheadPlaceDirty = true;
        boolean lookaheadRoot = z61.x(layoutNode);
        os1 measurePass = measurePassState.measurePass;
        // A node for which z61.x holds sets both A and B on measurePass; any other node sets only
        // z.
        if (lookaheadRoot) {
            measurePass.A = true;
            measurePass.B = true;
        } else {
            measurePass.z = true;
        }
        // The reset to Idle happens only on a normal return; an exception from the measure block
        // leaves the state at LookaheadMeasuring.
        measurePassState.layoutState = of1.Idle;
    }

    /**
     * Stores the new count and, on a zero crossing, adjusts the parent by one, which can recurse
     * up to the root. For example, a child going from 0 to 2 raises its parent from 3 to 4; the
     * parent stays non-zero, so the recursion stops there. A change that keeps the same zero-ness,
     * such as 2 to 5, touches no parent.
     */
    public final void setLayoutChildCount(int i) {
        int i2 = this.layoutChildCount;
        this.layoutChildCount = i;
        // the parent only counts children that switch between zero and non-zero
        if ((i2 == 0) != (i == 0)) {
            sf1 parent = this.owner.u();
            MeasurePassState parentState = parent != null ? parent.K : null;
            if (parentState != null) {
                int i3 = parentState.layoutChildCount;
                if (i == 0) {
                    parentState.setLayoutChildCount(i3 - 1);
                } else {
                    parentState.setLayoutChildCount(i3 + 1);
                }
            }
        }
    }

    /**
     * Applies the same zero-crossing rule as setLayoutChildCount to lookaheadChildCount on the
     * parent's state.
     */
    public final void setLookaheadChildCount(int i) {
        int i2 = this.lookaheadChildCount;
        this.lookaheadChildCount = i;
        if ((i2 == 0) != (i == 0)) {
            sf1 parent = this.owner.u();
            MeasurePassState parentState = parent != null ? parent.K : null;
            if (parentState != null) {
                int i3 = parentState.lookaheadChildCount;
                if (i == 0) {
                    parentState.setLookaheadChildCount(i3 - 1);
                } else {
                    parentState.setLookaheadChildCount(i3 + 1);
                }
            }
        }
    }

    /**
     * A node adds one to its count when the first of layout-pending and place-pending turns on,
     * and removes one when the last turns off. For example, with place pending and a count of 1,
     * setting layout pending leaves 1, clearing place pending leaves 1, and clearing layout
     * pending then drops the count to 0.
     */
    public final void setLayoutPending(boolean z) {
        if (this.isLayoutPending != z) {
            this.isLayoutPending = z;
            if (z && !this.isPlacePending) {
                setLayoutChildCount(this.layoutChildCount + 1);
            } else {
                if (z || this.isPlacePending) {
                    return;
                }
                setLayoutChildCount(this.layoutChildCount - 1);
            }
        }
    }

    /**
     * Lookahead counterpart of setLayoutPending, paired with isLookaheadPlacePending and counted
     * in lookaheadChildCount.
     */
    public final void setLookaheadLayoutPending(boolean z) {
        if (this.isLookaheadLayoutPending != z) {
            this.isLookaheadLayoutPending = z;
            if (z && !this.isLookaheadPlacePending) {
                setLookaheadChildCount(this.lookaheadChildCount + 1);
            } else {
                if (z || this.isLookaheadPlacePending) {
                    return;
                }
                setLookaheadChildCount(this.lookaheadChildCount - 1);
            }
        }
    }

    /**
     * Paired with isLookaheadLayoutPending: only the first flag turning on or the last turning off
     * changes lookaheadChildCount.
     */
    public final void setLookaheadPlacePending(boolean z) {
        if (this.isLookaheadPlacePending != z) {
            this.isLookaheadPlacePending = z;
            if (z && !this.isLookaheadLayoutPending) {
                setLookaheadChildCount(this.lookaheadChildCount + 1);
            } else {
                if (z || this.isLookaheadLayoutPending) {
                    return;
                }
                setLookaheadChildCount(this.lookaheadChildCount - 1);
            }
        }
    }

    /**
     * Paired with isLayoutPending under the same rule, so place-pending and layout-pending
     * together still count the node once.
     */
    public final void setPlacePending(boolean z) {
        if (this.isPlacePending != z) {
            this.isPlacePending = z;
            if (z && !this.isLayoutPending) {
                setLayoutChildCount(this.layoutChildCount + 1);
            } else {
                if (z || this.isLayoutPending) {
                    return;
                }
                setLayoutChildCount(this.layoutChildCount - 1);
            }
        }
    }
}
