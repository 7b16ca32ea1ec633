/*
 * Wraps an Action so it can be passed wherever a Runnable is expected. run() calls the action once
 * and returns.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * Selects a branch in run(), but every branch, including the default, makes the same invoke()
     * call, so the value never changes the result.
     */
    public final int kind;
    public final Action action;

    public ActionRunnable(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Action action = this.action;
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return;
                }
            case 1:
                {
                    action.invoke();
                    return;
                }
            case 2:
                {
                    action.invoke();
                    return;
                }
            default:
                {
                    action.invoke();
                    return;
                }
        }
    }
}
