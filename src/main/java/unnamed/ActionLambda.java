package unnamed;

import kotlin.Unit;

/** Kind 7 (the folder chooser's back) and 8 (its OK): the action they wrap, run (StorageWarningContent). */
public final class ActionLambda implements o11 {
    public final int kind;
    public final o11 action;

    public ActionLambda(int kind, o11 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object a() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
