package unnamed;

/**
 * The holder of what the torrent list activity's component keeps for it across configuration
 * changes; nothing is kept in it yet (listener stays null). MainActivity clears it when destroyed.
 */
public final class FetchListener {
    public Object listener;
}
