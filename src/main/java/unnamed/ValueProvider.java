package unnamed;

/**
 * A TorrentFlowSource that also exposes its current value through getValue.
 */
public interface ValueProvider extends TorrentFlowSource {

    Object getValue();
}
