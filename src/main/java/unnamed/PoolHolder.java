/*
 * Offers one shared uw1 built with 0, plus a factory that makes a fresh uw1 on each call.
 */
package unnamed;

public abstract class PoolHolder {
    public static final uw1 defaultPool = new uw1(0);

    public static final uw1 createPool() {
        return new uw1();
    }
}
