package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a screen hears from the torrent service while it is registered there
 * (TorrentDownloaderService.registerListener). Listeners are lifecycle owners: the activities, and
 * the torrent list view model with a lifecycle of its own.
 */
public interface TorrentServiceListener extends LifecycleOwner {
    /** The engine's torrent list changed (TorrentDownloaderService.requestRefresh): read it again. */
    void onTorrentListChanged();
}
