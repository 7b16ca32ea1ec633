/*
 * A suspend lambda that reports whether its float argument is above zero.
 */
package unnamed;

public final class ThresholdPredicate extends SuspendLambda implements Function2 {
    public float threshold;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance holding the argument, runs its body at once and returns
        // the Boolean.
        return ((ThresholdPredicate) create((Continuation) obj2, Float.valueOf(((Number) obj).floatValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ThresholdPredicate thresholdPredicate = new ThresholdPredicate(2, continuation);
        thresholdPredicate.threshold = ((Number) obj).floatValue();
        return thresholdPredicate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CompatHelper.rethrowWrapped(obj);
        // 0.5 gives true; 0, -0.0, negative numbers and NaN give false.
        return Boolean.valueOf(this.threshold > 0.0f);
    }

    public ThresholdPredicate(int i, Continuation continuation) {
        super(i, continuation);
    }
}
