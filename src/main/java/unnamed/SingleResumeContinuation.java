/*
 * Scoped coroutine whose completion goes through an atomic decision field. afterCompletion hands
 * off to afterResume. If nothing is decided yet (0), afterResume changes the field to 2 and
 * returns. If the field already holds 1, it resumes the intercepted parent continuation with the
 * recovered result. Any other value, such as a second resume finding 2, throws "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleResumeContinuation
    extends ScopedCoroutine
{
    public static final AtomicIntegerFieldUpdater decisionUpdater;

    private volatile int _decision$volatile;

    static
    {
        // The updater finds the field by name, so the field has to keep this name and stay a
        // volatile int.
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision$volatile");
        decisionUpdater = atomicIntegerFieldUpdater;
    }

    public SingleResumeContinuation(StateSetter context, ContinuationBase completion)
    {
        super(context, completion);
    }

    @Override
    public final void afterCompletion(Object object)
    {
        afterResume(object);
    }

    @Override
    public final void afterResume(Object object)
    {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do
        {
            atomicIntegerFieldUpdater = SingleResumeContinuation.decisionUpdater;
            // The loop retries whenever another thread changes the field between the read and the
            // compareAndSet.
            int decision = atomicIntegerFieldUpdater.get(this);
            if(decision != 0)
            {
                // With 1 already stored, this call resumes the parent itself through its
                // interceptor, passing the result processed by recoverResult.
                if(decision == 1)
                {
                    ScaffoldHelper.resumeCancellableWith(ComposeUtils.intercepted(this.continuation), MaterialButtonHelpers.recoverResult(object));
                    return;
                }
                ComponentFactory.throwIllegalState("Already resumed");
                return;
            }
        }
        while(!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
