/*
 * Forwards ui2 callbacks to the wrapped u21, where c and d both call z.
 */
package unnamed;

public final class ScreenCallbacks implements ui2 {
    public final u21 target;

    public ScreenCallbacks(u21 target) {
        this.target = target;
    }

    /**
     * a does nothing, so only c and d reach target.
     */
    @Override
    public final void a() {}

    @Override
    public final void c() {
        target.z();
    }

    @Override
    public final void d() {
        target.z();
    }
}
