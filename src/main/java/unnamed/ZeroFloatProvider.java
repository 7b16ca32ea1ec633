/*
 * A FloatProvider that returns 0 whichever constructor set kind. The ConfigHolder argument is not
 * stored.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatProvider {
    public final int kind;

    public ZeroFloatProvider(ConfigHolder configHolder) {
        this.kind = 0;
    }

    public ZeroFloatProvider() {
        this.kind = 1;
    }

    @Override
    public final float value() {
        // Both branches return 0, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 0.0f;
        }
    }
}
