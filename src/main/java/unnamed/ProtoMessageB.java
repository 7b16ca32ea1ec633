/*
 * Message type holding an int, an xu3 and a zu3, with a default instance registered through fy3.k
 * at class load. f maps i - 1 to a result: 0 is byte 1, 2 a wy3 with three descriptor entries, 3 a
 * new instance, 4 a ct3 on the default instance and 5 the default instance. Other values throw.
 */
package unnamed;

public final class ProtoMessageB extends fy3 {
    private static final ProtoMessageB DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema
    private int zzd;
    private xu3 zze;
    private zu3 zzf;

    static {
        ProtoMessageB protoMessageB = new ProtoMessageB();
        DEFAULT_INSTANCE = protoMessageB;
        fy3.k(ProtoMessageB.class, protoMessageB);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wy3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ct3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
