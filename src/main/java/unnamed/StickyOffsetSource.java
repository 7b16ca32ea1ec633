/*
 * Computes a popup position by adding two values to the top-left corner of the bounds. One is the
 * clock's current packed offset, and the other is the scroller's alignment of the target. The last
 * usable clock reading is kept for when the clock reports NaN.
 */
package unnamed;

public final class StickyOffsetSource implements PositionProvider {
    public final AlignmentRule scroller;
    public final DurationProvider clock;
    public long lastValue;

    public StickyOffsetSource(AlignmentRule scroller, DurationProvider provider) {
        this.scroller = scroller;
        this.clock = provider;
        this.lastValue = 0L;
    }

    @Override
    public final long calculateOffset(IntBounds constraints, long available, ViewModelHolder direction, long target) {
        // The mask clears the sign bit of each 32-bit half, so the NaN test matches regardless of
        // sign. lastValue starts at 0L, so a NaN reading on the first call falls back to zero.
        long current = clock.current();
        // both packed floats are NaN: fall back to the previous value
        if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
            current = lastValue;
        }

        lastValue = current;
        long calculated = scroller.align(target, 0L, direction);
        return PackedOffset.plus(PackedOffset.plus(constraints.topLeft(), ButtonHelper.toOffset(current)), calculated);
    }
}
