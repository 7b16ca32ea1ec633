/*
 * Captures a scope, clipboard, torrent details and context at construction. Each invoke builds a
 * new CopyHashCoroutine from them and launches it, returning Unit at once without waiting for the
 * copy to finish.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.Clipboard;

import com.welvano.libtorrent.TorrentDetails;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The click of an info-hash cell of a torrent's details (TorrentInfoContent): launches
 * CopyHashCoroutine on the held scope. Kind 0 passes 0 to the coroutine, and any other
 * kind passes 1.
 */
public final class HashRowClick implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 is told apart; any other value, such as 1 or -1, takes the default branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Clipboard repository;
    public final TorrentDetails details;
    public final Context context;

    public HashRowClick(CoroutineScope scope,
                        Clipboard repository,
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
        int kind = this.kind;
        Unit task = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        // The switch only chooses the final int handed to CopyHashCoroutine; the scope, clipboard,
        // details and context are the same in both branches, and every call launches a fresh
        // coroutine.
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
