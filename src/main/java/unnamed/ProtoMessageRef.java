/*
 * Protobuf-lite message with a bit field and a payload held as Object. Its schema info passes the
 * UserPreferences and ProtoOption classes along with the field names. The default instance is
 * created and registered in the static block.
 */
package unnamed;

public final class ProtoMessageRef extends ProtoLiteBase {
    private static final ProtoMessageRef DEFAULT_INSTANCE;
    private int bitField0;
    private Object payload;

    static {
        ProtoMessageRef instance = new ProtoMessageRef();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(ProtoMessageRef.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessage(int opcode) {
        // Opcodes 1, 3, 4, 5 and 6 map to the byte 1, schema info, a new message, a DefaultWrapper
        // and the shared default. Opcode 2 and unknown opcodes hit throw null, raising
        // NullPointerException.
        switch (opcode - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fieldInfo = {"", "", UserPreferences.class, ProtoOption.class};
                ProtoMessageRef defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            }
            case 3:
                return new ProtoMessageRef();
            case 4:
                return new DefaultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
