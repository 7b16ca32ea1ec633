/*
 * Message type with int, Object, two nz3 and two further int fields, and a default instance
 * registered through fy3.k at class load. f maps i - 1 to a result: 0 is byte 1, 2 a wy3
 * descriptor, 3 a new instance, 4 an iw3 on the default instance and 5 the default instance. Any
 * other value throws.
 */
package unnamed;

public final class ProtoMessageD extends fy3 {
    private static final ProtoMessageD DEFAULT_INSTANCE;

    // Field names are resolved reflectively by the message schema
    private int zzd;
    private Object zzf;
    private nz3 zzg;
    private nz3 zzh;
    private int zzi;
    private int zze = 0;

    static {
        ProtoMessageD protoMessageD = new ProtoMessageD();
        DEFAULT_INSTANCE = protoMessageD;
        fy3.k(ProtoMessageD.class, protoMessageD);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The descriptor array holds six strings followed by at3.v and the ay3 class.
                Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = at3.v;
                objects[7] = ay3.class;
                return new wy3(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessageD();
            case 4:
                return new iw3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
