package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small lambdas of the app that capture a value and a flag, merged by the shrinker into one class
 * with a kind. Kind 3: the progress of a file-tree row (TorrentItemContent), all of it once the
 * torrent is complete, else the node's downloaded share.
 */
public final class PairLambda implements Function0 {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public PairLambda(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return flag ? 1.0f : ((SelectionTreeNode) value).weight;
        }
        throw new IllegalStateException("PairLambda kind " + kind);
    }
}
