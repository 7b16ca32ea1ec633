/*
 * Message class that registers one shared default instance in its static block. dispatch answers
 * requests by integer code: 1 gives byte 1, 3 gives a RawMessageInfo describing fields, 4 a new
 * empty instance, 5 a ProtoBuilder seeded with the default, and 6 the default itself.
 */
package unnamed;

public final class ProtoEntity extends ProtoMessage {
    private static final ProtoEntity DEFAULT_INSTANCE;
    private int bits;
    private boolean flag;
    private ProtoPayload payload;

    static {
        ProtoEntity protoEntity = new ProtoEntity();
        DEFAULT_INSTANCE = protoEntity;
        ProtoMessage.registerDefaultInstance(ProtoEntity.class, protoEntity);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one before the tests, so code 5 gives i2 = 4 and returns a
        // builder.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoEntity();
            }
            Object[] objArr = {"", "", ""};
            ProtoEntity protoEntity = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoEntity, "", objArr);
        }
        return (byte) 1;
    }
}
