package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of the app that capture nothing, merged by the shrinker into one class with a kind.
 * Kind 26: the stop indicator of a file-tree row's progress bar (TorrentItemContent), which draws
 * none.
 */
public final class StaticLambda implements Function1 {
    public final int kind;

    public StaticLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 26) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StaticLambda kind " + kind);
    }
}
