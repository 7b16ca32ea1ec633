package unnamed;

public final class SuspendWrapper extends BaseContinuation {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      // Reports suspension only when await itself suspended; otherwise its value.
      return AsyncLoaderHelper.await(null, null, this);
   }

   public SuspendWrapper(Continuation2 continuation) {
      super(continuation);
   }
}
