package unnamed;

import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of one torrent's row (TorrentListContent), merged by the shrinker into one class
 * with a kind (0 to 4, one per callback): each calls its handler with the torrent's status.
 */
@SuppressWarnings("rawtypes")
public final class StatusCallback implements Function0 {
    public final int kind;
    public final Function1 handler;
    public final SmallTorrentStatus status;

    public StatusCallback(int kind, Function1 handler, SmallTorrentStatus status) {
        this.kind = kind;
        this.handler = handler;
        this.status = status;
    }

    @Override
    public Object invoke() {
        handler.invoke(status);
        return Unit.INSTANCE;
    }
}
