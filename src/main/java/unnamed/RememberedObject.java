package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas R8 merged into one class, picked by kind. Kind 21 is a click that does
 * nothing: the long click of a details cell (TorrentInfoContent).
 */
@SuppressWarnings("rawtypes")
public final class RememberedObject implements Function0 {
    public final int kind;

    public RememberedObject(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
