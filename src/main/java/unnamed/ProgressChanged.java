package unnamed;

import com.welvano.flud.SessionStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument click lambdas that R8 merged into one class, picked by kind. In the build are kind 6,
 * the session screen's refresh button, which asks its activity for one refresh now, and kind 17,
 * the status page's progress bar, which reads its torrent's progress (ComposableSlot).
 */
public final class ProgressChanged implements Function0 {
    public final int kind;
    public final Object target;

    public ProgressChanged(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return ((com.welvano.libtorrent.BigTorrentStatus) target).getProgress();
        }
        ((SessionStatusActivity) target).refresh();
        return Unit.INSTANCE;
    }
}
