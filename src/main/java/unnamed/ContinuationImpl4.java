/*
 * Continuation that stores the value it is resumed with, marks its label, and hands itself back to
 * the owner's process method to continue.
 */
package unnamed;

public final class ContinuationImpl4 extends BaseContinuation {
   public int resumeFlags;
   public Object result;
   public int label;
   public final ContinuationState owner;

   public ContinuationImpl4(ContinuationState owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object resumeWith(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps the lower bits unchanged before re-entering process.
      this.label |= 0x80000000;
      return this.owner.process(null, null, this);
   }
}
