package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small lambdas without arguments, merged by the shrinker into one class with a kind; the tree
 * holds no body for it. Kind 25: the torrent list pager's page count (ShowTorrentScreen), one page
 * per TorrentListTab.
 */
@SuppressWarnings("rawtypes")
public final class ResetFunction implements Function0 {
    public final int kind;

    public ResetFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 25) {
            throw new IllegalArgumentException("no function of kind " + kind);
        }
        return TorrentListTab.entries.size();
    }
}
