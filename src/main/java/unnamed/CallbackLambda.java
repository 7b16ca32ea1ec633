package unnamed;

import kotlin.Unit;

/** Kind 2: the folder chooser's button next to the volumes (StorageWarningContent) hands its callback nothing. */
public final class CallbackLambda implements o11 {
    public final z11 callback;
    public final int kind;

    public CallbackLambda(z11 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
