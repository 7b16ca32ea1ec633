/*
 * Computes sizes for a size transition from SizeTransitionScope state. Mode 0 takes a
 * TransitionSegment, works out the packed initial and target sizes and returns the animation spec
 * for them. Any other mode takes a state key and returns that state's PackedSize. Both paths treat
 * the current state specially, using measuredSize unless it still holds the unset sentinel.
 */
package unnamed;

public final class ScrollOffsetMapper extends LambdaBase implements BlockFunction {
    public final int mode;
    public final SizeTransitionScope owner;
    /**
     * Size used for the current state while measuredSize is unset.
     */
    public final long fallback;

    public ScrollOffsetMapper(SizeTransitionScope transitionScope, long j, int i) {
        super(1);
        this.mode = i;
        this.owner = transitionScope;
        this.fallback = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        long j = 0L;
        long j2 = this.fallback;
        SizeTransitionScope owner = this.owner;
        switch (mode) {
            case 0: {
                TransitionSegment it = (TransitionSegment) obj;
                // Initial size is measuredSize when the segment starts at the current state and
                // measuredSize is set, and fallback when it is unset; other states read sizeMap,
                // with 0 when absent.
                if (ObjectUtils.areEqual(it.initialState(), owner.transitionState.currentState())) {
                    // packed size with both halves set to Integer.MIN_VALUE
                    if (!PackedSize.equal(owner.measuredSize, -9223372034707292160L)) {
                        j2 = owner.measuredSize;
                    }
                } else {
                    ObservedState state = (ObservedState) owner.transitionState.sizeMap.get(it.initialState());
                    if (state != null) {
                        j2 = ((PackedSize) state.getValue()).packed;
                    } else {
                        j2 = 0L;
                    }
                }
                // Target size comes only from sizeMap and is 0 if the state has no entry, even
                // when it is the current state.
                ObservedState targetState = (ObservedState) owner.transitionState.sizeMap.get(it.targetState());
                if (targetState != null) {
                    j = ((PackedSize) targetState.getValue()).packed;
                }
                // A sizeTransform whose spec returns null falls back to the same default spring as
                // having no sizeTransform at all.
                SizeTransformHolder animation = (SizeTransformHolder) owner.sizeTransform.getValue();
                FiniteSpec finiteSpec;
                if (animation != null) {
                    finiteSpec = (FiniteSpec) animation.spec.invoke(new PackedSize(j2), new PackedSize(j));
                    if (finiteSpec != null) {
                        return finiteSpec;
                    }
                }
                finiteSpec = MaterialButtonHelpers.springSpec(0.0f, 400.0f, null, 5);
                return finiteSpec;
            }
            default: {
                Object key = obj;
                if (ObjectUtils.areEqual(key, owner.transitionState.currentState())) {
                    if (PackedSize.equal(owner.measuredSize, -9223372034707292160L)) {
                        j = j2;
                    } else {
                        j = owner.measuredSize;
                    }
                } else {
                    // An unknown non-current key yields PackedSize(0), since j starts at 0.
                    ObservedState state = (ObservedState) owner.transitionState.sizeMap.get(key);
                    if (state != null) {
                        j = ((PackedSize) state.getValue()).packed;
                    }
                }
                return new PackedSize(j);
            }
        }
    }
}
