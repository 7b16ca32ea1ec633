/*
 * Keeps the arguments, lock and mutex that CallbackLoader.load needs across suspension. On resume
 * it records the result, sets the high bit of label and calls owner.load again with itself.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
   public Object firstArg;
   public Object secondArg;
   public Object thirdArg;
   public TimeoutHolder lock;
   public CallbackHolder mutex;
   public Object result;
   public int label;
   public final CallbackLoader owner;

   public StateMachineContinuation(CallbackLoader owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.load(null, this);
   }
}
