/*
 * Resumes ChangeAwaiter.awaitAll: it stores the outcome, sets the sign bit of state, and re-enters
 * awaitAll with itself as the continuation.
 */
package unnamed;

public final class AwaitAllChangesState extends ContinuationBase {
   public ChangeSource owner;
   public Object input;
   public int state;

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.input = outcome;
      state |= -2147483648;
      return ChangeAwaiter.awaitAll(null, this);
   }

   public AwaitAllChangesState(Continuation2 completion) {
      super(completion);
   }
}
