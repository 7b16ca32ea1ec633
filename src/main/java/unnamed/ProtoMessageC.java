/*
 * Message type holding an int and a boolean, with a default instance registered through fy3.k at
 * class load. f maps i - 1 to a result: 0 is byte 1, 2 a wy3 with two descriptor entries, 3 a new
 * instance, 4 a tu3 on the default instance and 5 the default instance. Other values throw.
 */
package unnamed;

public final class ProtoMessageC extends fy3 {
    private static final ProtoMessageC DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema
    private int zzd;
    private boolean zze;

    static {
        ProtoMessageC protoMessageC = new ProtoMessageC();
        DEFAULT_INSTANCE = protoMessageC;
        fy3.k(ProtoMessageC.class, protoMessageC);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wy3(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageC();
            case 4:
                return new tu3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
