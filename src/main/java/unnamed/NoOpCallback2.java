/*
 * Shared stateless instance whose g override does nothing.
 */
package unnamed;

public final class NoOpCallback2 extends StringResources {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final void g() {}
}
