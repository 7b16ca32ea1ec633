package unnamed;

public final class SuspendWrapper extends BaseContinuation {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      AsyncLoaderHelper.await(null, null, this);
      // Always reports suspension, whatever await returned.
      return NativeLib.COROUTINE_SUSPENDED;
   }

   public SuspendWrapper(Continuation2 continuation) {
      super(continuation);
   }
}
