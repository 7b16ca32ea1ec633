/*
 * Message type with three int fields and one default instance, registered through fy3.k when the
 * class loads. f maps i - 1 to a result: 0 is byte 1, 2 a wy3 descriptor, 3 a new instance, 4 a
 * ct3 on the default instance and 5 the default instance. Any other value throws.
 */
package unnamed;

public final class ProtoMessageA extends fy3 {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema
    private int zzd;
    private int zze;
    private int zzf;

    static {
        ProtoMessageA protoMessageA = new ProtoMessageA();
        DEFAULT_INSTANCE = protoMessageA;
        fy3.k(ProtoMessageA.class, protoMessageA);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wy3(DEFAULT_INSTANCE, "", new Object[]{"", "", at3.k, "", bt3.j});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ct3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
