package unnamed;

public abstract class BitMasks {
    public static final int DEFAULT_INDEX;
    public static final long DEFAULT_MASK;

    static {
        DEFAULT_INDEX = 0;
        // index in the bits above 50, lower 50 bits all set
        DEFAULT_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
