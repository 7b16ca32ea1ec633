/*
 * Wraps a service lookup keyed by $infoHash as a coroutine body. g creates a fresh instance
 * through t, copying the service, the hash and the id, then runs v. Id 0 returns v's value, and
 * any other id returns Unit.
 */
package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Id 0 returns the torrent-info SHA-1 for $infoHash (the details' files list). Other ids notify
 * listeners that this torrent changed: that body is in TorrentInfoCoroutineCases (the service's
 * listeners are no weak references and none hears onTorrentChanged).
 */
public final class TorrentInfoCoroutine extends e33 {
    public final int $r8$classId;
    /**
     * Passed to getTorrentInfoSha1; it must be non-null, because v null-checks it with getClass.
     */
    public final String $infoHash;
    public final TorrentDownloaderService this$0;

    public TorrentInfoCoroutine(TorrentDownloaderService torrentDownloaderService, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = torrentDownloaderService;
        this.$infoHash = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
    Unit unit = Unit.INSTANCE;
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (i) {
        case 0:
            // Only id 0 passes v's result back as g's value.
            return ((TorrentInfoCoroutine) t(continuation, scope)).v(unit);
        default:
            ((TorrentInfoCoroutine) t(continuation, scope)).v(unit);
            return unit;
    }
}

    @Override
    public final Continuation t(Continuation continuation, Object obj) {
        int i = this.$r8$classId;
    String str = this.$infoHash;
    TorrentDownloaderService torrentDownloaderService = this.this$0;
    switch (i) {
        case 0:
            return new TorrentInfoCoroutine(torrentDownloaderService, str, continuation, 0);
        default:
            return new TorrentInfoCoroutine(torrentDownloaderService, str, continuation, 1);
    }
}

    @Override
    public final Object v(Object obj) {
        switch (this.$r8$classId) {
        case 0:
            ResultKt.throwOnFailure(obj);
            TorrentDownloaderService torrentDownloaderService = this.this$0;
            String str = this.$infoHash;
            // Both checks throw NullPointerException before the engine is called.
            torrentDownloaderService.getClass();
            str.getClass();
            return torrentDownloaderService.getLibtorrent().getTorrentInfoSha1(str);
        default:
            // Any id but 0 throws IllegalArgumentException naming the id, so g fails for those ids
            // as well.
            throw new IllegalArgumentException("no coroutine of id " + this.$r8$classId);
    }
}
}
