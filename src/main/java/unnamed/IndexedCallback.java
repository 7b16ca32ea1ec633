package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas R8 merged into one class, picked by kind; kind 12, a tap on a row of the
 * trackers page (TrackersList), hands the row's index to the page's callback.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedCallback implements Function1 {
    public final Function1 callback;
    public final int kind;

    public IndexedCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return callback.invoke(index);
    }
}
