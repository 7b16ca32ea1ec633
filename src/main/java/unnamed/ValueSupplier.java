/*
 * Returns a value chosen by type from get; the five constants cover types 0 to 4.
 */
package unnamed;

public final class ValueSupplier implements ValueProvider2 {

    // simple lambda constants
    public static final ValueSupplier ZeroProvider = new ValueSupplier(0);
    public static final ValueSupplier DefaultOffsetProvider = new ValueSupplier(1);
    public static final ValueSupplier UnitProvider = new ValueSupplier(2);
    public static final ValueSupplier NullProvider = new ValueSupplier(3);
    public static final ValueSupplier UnitFallbackProvider = new ValueSupplier(4);

    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // Each call builds a new ColorConstants instead of reusing one.
                return new ColorConstants(ActionButtonRenderer.colorFromInt(1308617531));
            case 1:
                return new ColorConstants(ColorConstants.DEFAULT_VALUE);
            case 2:
            case 4:
                return UnitValue.INSTANCE;
            case 3:
                // Type 3 yields null, so its callers must handle null.
                return null;
            // Unknown types return Unit instead of throwing.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
