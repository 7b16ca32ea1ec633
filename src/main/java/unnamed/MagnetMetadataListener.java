package unnamed;

import com.welvano.libtorrent.TorrentInfo;

/**
 * Waits for a magnet link's metadata while registered at the service
 * (TorrentDownloaderService.pushTorrentInfoToDetail hands it every metadata the engine receives).
 */
public interface MagnetMetadataListener {
    void onMagnetMetadataReceived(TorrentInfo torrentInfo);
}
