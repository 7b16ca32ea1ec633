/*
 * A suspend lambda that runs its RunnableAction once when resumed. invoke builds a fresh copy
 * through create, keeping the same runnable, and starts it by calling invokeSuspend with Unit.
 * invokeSuspend checks the incoming result and then calls run. Every caseIndex branch in all three
 * methods takes the same steps, so the index changes no behaviour.
 */
package unnamed;

public final class SuspendRunnableContinuation extends SuspendLambda implements Function2
{
    public final int caseIndex;
    public final RunnableAction runnable;
    
    public SuspendRunnableContinuation(final RunnableAction runnable, final Continuation2 continuation2, final int caseIndex) {
        // The 2 is the lambda's arity, matching the two arguments invoke receives.
        super(2, continuation2);
        this.caseIndex = caseIndex;
        this.runnable = runnable;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            case 0: {
                ((SuspendRunnableContinuation)this.create((Continuation2)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SuspendRunnableContinuation)this.create((Continuation2)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((SuspendRunnableContinuation)this.create((Continuation2)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((SuspendRunnableContinuation)this.create((Continuation2)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((SuspendRunnableContinuation)this.create((Continuation2)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
    
    @Override
    public final Continuation2 create(final Continuation2 continuation2, final Object o) {
        switch (this.caseIndex) {
            case 0: {
                return new SuspendRunnableContinuation(this.runnable, continuation2, 0);
            }
            case 1: {
                return new SuspendRunnableContinuation(this.runnable, continuation2, 1);
            }
            case 2: {
                return new SuspendRunnableContinuation(this.runnable, continuation2, 2);
            }
            case 3: {
                return new SuspendRunnableContinuation(this.runnable, continuation2, 3);
            }
            default: {
                // Any caseIndex other than 0 to 3 becomes 4 in the copy; for example a lambda
                // built with 7 creates copies with 4, with no change in behaviour.
                return new SuspendRunnableContinuation(this.runnable, continuation2, 4);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.caseIndex) {
            case 0: {
                // invokeSuspend returns Unit directly and never returns a suspension marker, so
                // the runnable has finished by the time invoke returns.
                ResultChecks.checkResult(o);
                this.runnable.run();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultChecks.checkResult(o);
                this.runnable.run();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultChecks.checkResult(o);
                this.runnable.run();
                return Unit.INSTANCE;
            }
            case 3: {
                ResultChecks.checkResult(o);
                this.runnable.run();
                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.checkResult(o);
                this.runnable.run();
                return Unit.INSTANCE;
            }
        }
    }
}
