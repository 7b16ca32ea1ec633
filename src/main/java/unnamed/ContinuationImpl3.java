/*
 * Continuation for a suspending PermissionChecker.checkPermission call: on resume it stores the
 * incoming result, sets the top bit of label, and calls checkPermission again, passing itself as
 * the last argument.
 */
package unnamed;

public final class ContinuationImpl3 extends BaseContinuation {
    public Mutex lock;
    public ParentJob parent;
    public SuspendTarget target;
    public boolean resumed;
    public Object result;
    public int label;

    public ContinuationImpl3(StateSetter completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PermissionChecker.checkPermission(null, null, false, this);
    }
}
