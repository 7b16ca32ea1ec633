package unnamed;

import androidx.compose.runtime.MutableState;

import com.welvano.flud.MainActivity;

/**
 * Runs one of several small tasks picked by taskId, with firstArg and secondArg cast to whatever
 * that case expects. Arguments of the wrong type throw ClassCastException.
 */
// R8 had merged library lambdas and the tasks of several app screens into this class; here are the
// torrent list's (2, 20), the others are in SwitchTaskCases.
public final class SwitchTask implements o11 {
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchTask(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns the unit value oi3.a unless a case computes a result. Any Throwable, checked ones
     * included, leaves unwrapped.
     */
    @Override
    public final Object a() {
        try {
            int id = this.taskId;
            Object unit = oi3.a;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            // Cases 0 to 28 are listed; every other taskId goes to the default branch.
            switch (id) {
                case 2:
                    {
                        MutableState mutableState = (MutableState) firstArg;
                        ActionItem actionItem = (ActionItem) secondArg;
                        // The flag is cleared before the action runs, so the action sees it as
                        // false.
                        mutableState.setValue(Boolean.FALSE);
                        actionItem.action.invoke();
                        return unit;
                    }
                case 20:
                    {
                        MainActivity mainActivity2 = (MainActivity) firstArg;
                        String str = (String) secondArg;
                        int i8 = MainActivity.DEFAULT_FLAG;
                        mainActivity2.dispatchEffect(new BackgroundAction(mainActivity2, str, null, 7));
                        return unit;
                    }
                default:
                    throw new IllegalArgumentException("no task " + id);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Type erasure makes the cast unchecked, so the Throwable is thrown as is without wrapping.
     * The declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
