package unnamed;

/**
 * What the torrent list's activity (MainActivity) hears from the torrent service and from its own
 * screen, besides the list changes of TorrentServiceListener.
 */
public interface ServiceListener extends TorrentServiceListener {
    /** The service has restored its torrents (TorrentDownloaderService calls it on the main thread). */
    void onInitialLoadFinished();

    /** A significant event for the rate prompt happened; title names it. */
    void maybeShowRateDialog(String title);

    /** The screen asks to add a torrent from a link. */
    void onAddTorrentRequested();

    /** The screen asks to open a .torrent file. */
    void onOpenTorrentRequested();

    /** A torrent of the list was selected (hash). */
    void onTorrentSelected(String hash);
}
