/*
 * Protobuf-lite message holding one boolean and a presence bit field. The static block creates the
 * shared default instance and registers it for the class when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoLiteBase {
    private int bitField0;
    private boolean enabled;
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessage(int opcode) {
        // Dispatch on opcode - 1: opcode 1 gives the byte 1, 3 the schema info over the default
        // instance, 4 a new empty message, 5 a DefaultWrapper around the default, and 6 the
        // default itself. Opcode 2 and any other value reach throw null, which raises
        // NullPointerException.
        switch (opcode - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fieldInfo = {"", ""};
                ProtoMessage2 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fieldInfo);
            }
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DefaultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
