/*
 * Registers a shared default instance with fy3.k when the class loads, and f answers numbered
 * requests.
 */
package unnamed;

public final class ProtoMessage extends fy3 {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private gt3 field2;
    private ht3 field3;

    static {
        fy3.k(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int i) {
        // The request number is shifted down by one. i = 1 gives byte 1, 3 gives a wy3, 4 a new
        // instance, 5 a ct3 and 6 the default instance; any other i, such as 2, reaches throw
        // null, which raises NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new ct3(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new wy3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
