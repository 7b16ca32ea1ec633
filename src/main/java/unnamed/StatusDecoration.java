package unnamed;

import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small lambdas of the app that capture a two-argument handler and a torrent's status, merged by
 * the shrinker into one class with a kind. Kind 5: the checked-change callback of a torrent's
 * row (TorrentListContent), which calls its handler with the status and the new checked state.
 */
@SuppressWarnings("rawtypes")
public final class StatusDecoration implements Function1 {
    public final int kind;
    public final Function2 handler;
    public final SmallTorrentStatus status;

    public StatusDecoration(int kind, Function2 handler, SmallTorrentStatus status) {
        this.kind = kind;
        this.handler = handler;
        this.status = status;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 5) {
            handler.invoke(status, argument);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StatusDecoration kind " + kind);
    }
}
