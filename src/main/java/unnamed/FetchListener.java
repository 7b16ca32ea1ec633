package unnamed;

/** Holds what the activity's component keeps for the activity; listener is cleared on destroy. */
public final class FetchListener {
    public Object listener;
}
