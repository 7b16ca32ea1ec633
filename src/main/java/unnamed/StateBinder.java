/*
 * Collects values into a TorrentItem, mapping each non-null value through the ChangeHandler; mode
 * picks the rule. Every mode other than 1 sets the state on each value, and null clears it. Mode 1
 * acts only on transitions.
 */
package unnamed;

public final class StateBinder implements FlowCollectorScope {
    public final int mode;
    public final TorrentItem state;
    public final ChangeHandler source;

    public StateBinder(TorrentItem torrentItem, ChangeHandler changeHandler, int i) {
        this.mode = i;
        this.state = torrentItem;
        this.source = changeHandler;
    }

    @Override
    public final Object m(Object obj, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                this.state.setValue(obj != null ? this.source.h(obj) : null);
                return oi3.a;
            case 1:
                // For example, the values a, b, null store the mapped a, leave b ignored because f
                // is already set, then clear the state.
                if (this.state.f.getValue() == null && obj != null) {
                    this.state.setValue(this.source.h(obj));
                } else if (this.state.f.getValue() != null && obj == null) {
                    this.state.setValue(null);
                }
                return oi3.a;
            default:
                this.state.setValue(obj != null ? this.source.h(obj) : null);
                return oi3.a;
        }
    }
}
