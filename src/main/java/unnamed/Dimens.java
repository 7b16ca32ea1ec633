/*
 * Builds shared size constants once in the static block: dp values from Dimens2.of for icon sizes
 * 48, 32 and 28 and for spacings 4, 8, 12, 16 and 20.
 */
package unnamed;

public abstract class Dimens {
    public static final Dp LARGE_ICON_SIZE;
    public static final Dp SMALL_ICON_SIZE;
    public static final Dp ICON_SIZE_32;
    public static final Dp SPACING_4;
    public static final Dp SPACING_16;
    public static final Dp SPACING_20;
    public static final Dp SPACING_12;
    /**
     * This constant is a SizeSpec rather than a Dp, holding zero.
     */
    public static final SizeSpec NO_SPACING;
    public static final Dp SPACING_8;

    static {
        LARGE_ICON_SIZE = Dimens2.of(48.0f);
        SMALL_ICON_SIZE = Dimens2.of(28.0f);
        ICON_SIZE_32 = Dimens2.of(32.0f);
        SPACING_4 = Dimens2.of(4.0f);
        SPACING_16 = Dimens2.of(16.0f);
        SPACING_20 = Dimens2.of(20.0f);
        SPACING_12 = Dimens2.of(12.0f);
        SPACING_8 = Dimens2.of(8.0f);
        new SizeSpec(48.0f);
        new SizeSpec(28.0f);
        new SizeSpec(32.0f);
        new SizeSpec(4.0f);
        new SizeSpec(16.0f);
        new SizeSpec(20.0f);
        new SizeSpec(12.0f);
        NO_SPACING = new SizeSpec(0.0f);
        new SizeSpec(8.0f);
    }
}
