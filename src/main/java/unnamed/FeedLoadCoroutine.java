package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The service's start-up loads (FeedLoadCoroutine.kt): kind 0 the feeds, kind 1 the stored torrents. */
public final class FeedLoadCoroutine implements Function2 {
    public final TorrentDownloaderService service;
    public final int kind;

    public FeedLoadCoroutine(TorrentDownloaderService service, Continuation continuation, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return kind == 0 ? FeedLoadCoroutineKt.loadFeeds(service, (Continuation) continuation)
                : FeedLoadCoroutineKt.loadTorrents(service, (Continuation) continuation);
    }
}
