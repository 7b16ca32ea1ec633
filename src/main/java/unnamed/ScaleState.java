/*
 * Keeps a value, a limit and a range for scaling, with value and limit held in FloatState, plus a
 * shared default dispatcher.
 */
package unnamed;

public final class ScaleState {
    public static final Dispatcher defaultSpring = TorrentUiUtils.createDispatcher(new ByteValue(20, (byte) 0), new LambdaDispatcher(8));
    public float range;
    public final FloatState limitState;
    public final FloatState valueState;

    public ScaleState(float f, float f2, float f3) {
        this.range = f;
        this.limitState = new FloatState(f3);
        // The starting value is stored as given, without the clamp that setValue applies.
        this.valueState = new FloatState(f2);
    }

    public final float getFraction() {
        // A range of 0 gives 0 instead of dividing by zero. Value 30 with range 120 gives 0.25.
        return this.range == 0.0f ? 0.0f : this.valueState.get() / this.range;
    }

    public final void setValue(float f) {
        this.valueState.set(MoreVertIconCache.clamp(f, this.range, 0.0f));
    }
}
