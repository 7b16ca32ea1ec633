/*
 * Collects update events into a shared list and, after each one, writes to a state holder whether
 * the list is non-empty. The kind set at construction picks which events count: torrents added or
 * removed, feeds added or removed, or progress that ends in success or failure.
 */
package unnamed;

import java.util.ArrayList;

public final class ListEmptyStateSync implements FlowCollectorScope {
    /**
     * 0 tracks torrents, 1 tracks feeds, and any other value tracks progress with success or
     * failure.
     */
    public final int kind;
    public final ArrayList items;
    public final nx1 state;

    public ListEmptyStateSync(ArrayList items, nx1 state, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    // Keeps the started events and publishes whether any of them are still active.
    @Override
    public final Object invoke(Object value, Continuation2 continuation) {
        int kind = this.kind;
        oi3 unit = oi3.a;
        nx1 state = this.state;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                {
                    UpdateEvent event = (UpdateEvent) value;
                    if (event instanceof TorrentAddedEvent) {
                        // The event object itself is stored, so the removal event's item must
                        // equal it; otherwise remove finds nothing and the flag stays true.
                        items.add(event);
                    } else if (event instanceof TorrentRemovedEvent) {
                        items.remove(((TorrentRemovedEvent) event).item);
                    }
                    // Written after every event, including event types this kind ignores.
                    state.setValue(!items.isEmpty());
                    return unit;
                }
            case 1:
                {
                    UpdateEvent event = (UpdateEvent) value;
                    if (event instanceof FeedAddedEvent) {
                        items.add(event);
                    } else if (event instanceof FeedRemovedEvent) {
                        items.remove(((FeedRemovedEvent) event).item);
                    }
                    state.setValue(!items.isEmpty());
                    return unit;
                }
            default:
                {
                    UpdateEvent event = (UpdateEvent) value;
                    if (event instanceof ProgressValue) {
                        items.add(event);
                    } else if (event instanceof SuccessEvent) {
                        // Removes only the first equal entry, so an item added twice needs two
                        // ending events.
                        items.remove(((SuccessEvent) event).item);
                    } else if (event instanceof FailureEvent) {
                        items.remove(((FailureEvent) event).item);
                    }
                    state.setValue(!items.isEmpty());
                    return unit;
                }
        }
    }
}
