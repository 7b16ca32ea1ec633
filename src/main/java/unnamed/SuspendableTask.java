/*
 * An nd1 whose m0 waits for completion and returns the value it finished with.
 */
package unnamed;

public final class SuspendableTask extends nd1 {
    public final Object m0(BaseContinuation frame) {
        Object result;
        // Loops until the state is finished or g0 returns a non-negative result. A finished
        // CompletionState rethrows its throwable; any other finished value goes through
        // EffectUtils.D.
        do {
            result = P();
            if (!(result instanceof z71)) {
                if (result instanceof CompletionState) {
                    throw sneakyThrow(((CompletionState) result).a);
                }
                result = EffectUtils.D(result);
                return result;
            }
        }
        while (g0(result) < 0);
        // Otherwise the frame's continuation is wrapped in a kd1 and tied to this task through
        // g71.w and an ek2. Whatever u returns becomes m0's result.
        kd1 cont = new kd1(ComposeUtils.z(frame), this);
        cont.w();
        hh0 awaitCall = g71.w(this, true, new ek2(cont));
        cont.A(new dw(2, awaitCall));
        return cont.u();
    }

    public SuspendableTask(boolean active) {
        super(active);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
