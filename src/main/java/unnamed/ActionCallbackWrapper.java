package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that hand a fixed screen to a handler, merged by the shrinker into one class with a
 * kind; the tree holds no body for it. Kind 11: the torrent list's status row for a network
 * interface that is not found (TorrentList.ShowConnectivityStatus), whose button opens the network
 * settings (NetworkPreferenceNavKey) through onSettings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionCallbackWrapper implements Function0 {
    public final Function1 handler;
    public final int kind;

    public ActionCallbackWrapper(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 11) {
            throw new IllegalArgumentException("no callback of kind " + kind);
        }
        handler.invoke(NetworkPreferenceNavKey.INSTANCE);
        return Unit.INSTANCE;
    }
}
