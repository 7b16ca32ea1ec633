/*
 * Message class that registers one shared default instance at class load. Its dispatch method maps
 * the same codes as the sibling message type: 1 gives byte 1, 3 gives field info that includes
 * ProtoFieldNames.ITEMS, 4 a new instance, 5 a RecordBuilder on the default, and 6 the default.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessage {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bits;
    private int count;
    private ProtoItemList items;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        ProtoMessage.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object dispatch(int i) {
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
                    return new RecordBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoRecord();
            }
            // This four-entry array is the field description handed to RawMessageInfo together
            // with the default instance.
            Object[] objArr = {"", "", ProtoFieldNames.ITEMS, ""};
            ProtoRecord protoRecord = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoRecord, "", objArr);
        }
        return (byte) 1;
    }
}
