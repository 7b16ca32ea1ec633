package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 7 (the folder chooser's back) and 8 (its OK): the action they wrap, run (StorageWarningContent). */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
