/*
 * Resumes TorrentFileSource.runLoop: each resume saves the result, sets the sign bit of label, and
 * calls runLoop on owner with null for the two middle arguments.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {
   public TorrentFileSource stateMachine;
   public ChannelScope scope;
   public SuspendLambdaBase continuation;
   public Object result;
   public int label;
   public final TorrentFileSource owner;

   public ResumeContinuation2(TorrentFileSource owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return TorrentFileSource.runLoop(this.owner, null, null, this);
   }
}
