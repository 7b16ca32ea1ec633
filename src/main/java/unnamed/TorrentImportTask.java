package unnamed;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.libtorrent.TorrentInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Adds a .torrent file found in the watched folder: -1 not a torrent, 0 added, 1 already there. */
public final class TorrentImportTask implements Function2 {
    public final TorrentDownloaderService service;
    public final byte[] torrentBytes;
    public final int kind;

    public TorrentImportTask(TorrentDownloaderService service, byte[] torrentBytes, Continuation continuation, int kind) {
        this.service = service;
        this.torrentBytes = torrentBytes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TorrentInfo torrentInfo = service.getLibtorrent().getTorrentInfoBytes(torrentBytes);
        if (torrentInfo == null) {
            return -1;
        }
        int result = service.addTorrentInfo(torrentInfo, torrentBytes, null, false, false, false);
        return result == 2 ? -1 : result;
    }
}
