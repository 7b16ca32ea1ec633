/*
 * Pairs a slot holder with a listener, and forwards each old-to-new transition to that listener
 * only when yw.j accepts the holder's current activeSlot value together with this instance.
 */
package unnamed;

public final class ObservableStateSlot {
    public final StateTransitionListener observer;
    public final StateSlotHolder slot;

    public ObservableStateSlot(StateSlotHolder slot, StateTransitionListener observer) {
        this.slot = slot;
        this.observer = observer;
    }

    public final void transition(FeedItemState oldState, FeedItemState newState) {
        if (yw.j((ObservableStateSlot) this.slot.activeSlot.get(), this)) {
            this.observer.onTransition(oldState, newState);
        }
    }
}
