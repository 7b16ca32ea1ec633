/*
 * Holds the suspended state of MorphingFrames.animate. On resume it stores the result, sets the
 * high bit of label and calls animate again with itself as the continuation.
 */
package unnamed;

public final class AnimationContinuation extends BaseContinuation {
   public Callback owner;
   public boolean reverseFlag;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return MorphingFrames.animate(null, 0.0F, 0.0F, 0.0F, false, 0L, null, this);
   }

   public AnimationContinuation(Continuation2 continuation) {
      super(continuation);
   }
}
