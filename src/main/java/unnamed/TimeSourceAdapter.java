/*
 * Supplies durations by asking the ToggleController to read its time on every call, passing along
 * the allowCached flag fixed at construction.
 */
package unnamed;

public final class TimeSourceAdapter implements DurationProvider {
    public final ToggleController source;
    public final boolean allowCached;

    public TimeSourceAdapter(ToggleController toggleController, boolean z) {
        this.source = toggleController;
        this.allowCached = z;
    }

    @Override
    public final long getDuration() {
        return this.source.readTime(this.allowCached);
    }
}
