package unnamed;

public abstract class SelectionHandles {

    public static final ps2 selectionHandleInfo = new ps2("SelectionHandleInfo");

    // Returns the packed (x, y) float pair with y reduced by one.
    public static final long shiftUp(long packed) {
        // The high 32 bits hold x and the low 32 bits hold y. Raw bits preserve NaN patterns.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
