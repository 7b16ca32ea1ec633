package unnamed;

/*
 * The id of TorrentInfoCoroutine (a service coroutine) that tells the service's listeners that a
 * torrent changed, moved out as it is while id 0 (a torrent's info by hash) is in the build: it
 * reads the listeners as weak references of ServiceListener with onTorrentChanged, and the
 * service's listeners are the screens themselves, none of which hears it; nothing launches it.
 * Kept out of the build (README).
 */
final class TorrentInfoCoroutineCases {
    // TorrentInfoCoroutine.java, its imports
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
    // TorrentInfoCoroutine.java, v's default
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
