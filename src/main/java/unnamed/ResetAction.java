package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas R8 merged into one class, picked by kind. Kind 11 is the status page's
 * progress bar's stop indicator (ComposableSlot): it draws none.
 */
@SuppressWarnings("rawtypes")
public final class ResetAction implements Function1 {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
