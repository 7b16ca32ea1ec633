package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Id 0 returns the torrent-info SHA-1 for $infoHash. Other ids notify listeners that this torrent
 * changed.
 */
public final class TorrentInfoCoroutine extends e33 implements d21 {
    public final int $r8$classId;
    public final String $infoHash;
    public final TorrentDownloaderService this$0;

    public TorrentInfoCoroutine(TorrentDownloaderService torrentDownloaderService, String str, x70 continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = torrentDownloaderService;
        this.$infoHash = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
    oi3 unit = oi3.a;
    g90 scope = (g90) obj;
    x70 continuation = (x70) obj2;
    switch (i) {
        case 0:
            // Only id 0 passes the body's result to the caller. Other ids return unit.
            return ((TorrentInfoCoroutine) t(continuation, scope)).v(unit);
        default:
            ((TorrentInfoCoroutine) t(continuation, scope)).v(unit);
            return unit;
    }
}

    @Override
    public final x70 t(x70 continuation, Object obj) {
        int i = this.$r8$classId;
    String str = this.$infoHash;
    TorrentDownloaderService torrentDownloaderService = this.this$0;
    switch (i) {
        case 0:
            // Each run gets a fresh instance bound to the same service and hash.
            return new TorrentInfoCoroutine(torrentDownloaderService, str, continuation, 0);
        default:
            return new TorrentInfoCoroutine(torrentDownloaderService, str, continuation, 1);
    }
}

    @Override
    public final Object v(Object obj) {
        switch (this.$r8$classId) {
        case 0:
            gj3.C(obj);
            TorrentDownloaderService torrentDownloaderService = this.this$0;
            String str = this.$infoHash;
            torrentDownloaderService.getClass();
            // A null hash throws NullPointerException before libtorrent is called.
            str.getClass();
            return torrentDownloaderService.getLibtorrent().getTorrentInfoSha1(str);
        default:
            gj3.C(obj);
            TorrentDownloaderService torrentDownloaderService2 = this.this$0;
            ArrayList arrayList = torrentDownloaderService2.listeners;
            String str2 = this.$infoHash;
            // Iterating under the listeners lock keeps concurrent add or remove from breaking the
            // iterator. Callbacks run while the lock is held.
            synchronized (arrayList) {
                Iterator it = torrentDownloaderService2.listeners.iterator();
                it.getClass();
                while (it.hasNext()) {
                    ServiceListener serviceListener = (ServiceListener) ((WeakReference) it.next()).get();
                    // Listeners already collected are skipped but stay in the list.
                    if (serviceListener != null) {
                        serviceListener.onTorrentChanged(str2);
                    }
                }
            }
            return oi3.a;
    }
}
}
