/*
 * Given a ResultCallback, builds a ScrollAnimationWorker from the captured scope, callbacks,
 * threshold, animated flag and two states, and registers it under ScrollKeys.scroll inside a
 * ScrollRequest. It then hands the callback to ScrollAnimations.apply with the current expanded
 * value and returns Unit.
 */
package unnamed;

public final class ScrollAnimationAction implements Function1 {
    public final CoroutineScope scope;
    public final Callback callbacks;
    public final float threshold;
    public final boolean animated;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final StateHolder expanded;

    public ScrollAnimationAction(CoroutineScope scope, Callback callbacks, float threshold, boolean animated,
                                 MutableState offsetState, MutableState sizeState, StateHolder expanded) {
        this.scope = scope;
        this.callbacks = callbacks;
        this.threshold = threshold;
        this.animated = animated;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object item) {
        ResultCallback applier = (ResultCallback) item;
        ScrollAnimationWorker worker = new ScrollAnimationWorker(scope, callbacks, threshold, animated, offsetState, sizeState);
        KProperty[] delegatedProperties = ScrollAnimations.delegatedProperties;
        applier.accept(ScrollKeys.scroll, new ScrollRequest(null, worker));
        // expanded is read at each invocation, not at construction, so the current value is used;
        // a non-Boolean value throws ClassCastException.
        ScrollAnimations.apply(applier, (Boolean) expanded.getValue());
        return Unit.INSTANCE;
    }
}
