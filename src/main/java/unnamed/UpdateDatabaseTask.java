package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Keeps a torrent's database row in step with the engine (kind 4: the finished state). */
public final class UpdateDatabaseTask implements Function2 {
    public final TorrentDownloaderService service;
    public final String sha1;
    public final TorrentEntry entry;
    public final int kind;

    public UpdateDatabaseTask(TorrentDownloaderService service, String sha1, TorrentEntry entry, Continuation continuation, int kind) {
        this.service = service;
        this.sha1 = sha1;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        service.torrentDao.updateTorrentState(sha1, entry.state);
        return Unit.INSTANCE;
    }
}
