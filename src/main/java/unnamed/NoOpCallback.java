/*
 * A v13 whose a() does nothing, for places that need a callback but no action.
 */
package unnamed;

public final class NoOpCallback implements v13 {
    @Override
    public final void a() {
    }
}
