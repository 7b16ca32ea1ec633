package unnamed;

import android.content.Context;

import com.welvano.libtorrent.TorrentDetails;

/**
 * Launches CopyHashCoroutine on the held scope. Kind 0 passes 0 to the coroutine, and any other
 * kind passes 1.
 */
public final class CoroutineLauncher2 implements NoArgFunction {
    public final int kind;
    public final ContextHolder scope;
    public final TorrentRepository repository;
    public final TorrentDetails details;
    public final Context context;

    public CoroutineLauncher2(ContextHolder scope,
                             TorrentRepository repository,
                             TorrentDetails torrentDetails,
                             Context context,
                             int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.details = torrentDetails;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each call launches a new coroutine and returns at once, without waiting for it.
        int kind = this.kind;
        UnitValue task = UnitValue.INSTANCE;
        ContextHolder scope = this.scope;
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(scope, null, new CopyHashCoroutine(repository, details, context, null, 0), 3);
                return task;
            default:
                CoroutineLauncher.launch(scope, null, new CopyHashCoroutine(repository, details, context, null, 1), 3);
                return task;
        }
    }
}
